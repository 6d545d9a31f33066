/*
 * Shows four season circles above a content area in a scroll view; tapping one lets
 * AllSeasonClickListener fill the area with that season's text. onCreateView loads SleepGuide's
 * day sections first, then builds each circle with its index as a tag for the shared listener.
 */
package com.landalia.human24h;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landalia.human24h.advice.SleepGuide;

public final class AllSeasonFragment extends Fragment {
    private String param1;
    private String param2;

    LinearLayout seasonLayout;
    LinearLayout contentLayout;
    ScrollView scrollView;

    /**
     * The framework keeps the argument bundle when it recreates the fragment, and onCreate reads
     * both strings back from it.
     */
    public static AllSeasonFragment newInstance(String param1, String param2) {
        AllSeasonFragment fragment = new AllSeasonFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AllSeasonFragment() {
    }

    /**
     * A single listener serves all four circles and tells them apart by tag alone.
     */
    View.OnClickListener itemClickListener = new AllSeasonClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_season, container, false);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.contentLinearLayout);
        seasonLayout = (LinearLayout) rootView.findViewById(R.id.allSeasonLinearLayout);
        scrollView = (ScrollView) rootView.findViewById(R.id.foldScrollView);
        SleepGuide guide = SleepGuide.getInstance(null);
        // Loading before the circles are built means the sections are in place by the time any tap
        // reaches AllSeasonClickListener.
        guide.loadDaySections();
        // The four labels are spring, summer, autumn and winter, indexed 0 to 3 to match the tags.
        String[] months = new String[]{"春", "夏", "秋", "冬"};
        int textColor = getActivity().getResources().getColor(R.color.white);
        Drawable bg1 = getActivity().getResources().getDrawable(R.drawable.circle_green);
        Drawable bg2 = getActivity().getResources().getDrawable(R.drawable.circle_purple);
        Drawable bg3 = getActivity().getResources().getDrawable(R.drawable.circle_orange);
        Drawable bg4 = getActivity().getResources().getDrawable(R.drawable.circle_gray);
        // One LayoutParams object is reused for every circle, each sized to wrap its text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < 4; i++) {
            TextView textView = new TextView(getActivity());
            textView.setText(months[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            textView.setTextColor(textColor);
            textView.setGravity(Gravity.CENTER);
            // Each season gets its own color: 0 green, 1 purple, 2 orange, 3 gray.
            if (i == 0) {
                textView.setBackground(bg1);
            } else if (i == 1) {
                textView.setBackground(bg2);
            } else if (i == 2) {
                textView.setBackground(bg3);
            } else {
                textView.setBackground(bg4);
            }
            seasonLayout.addView(textView, params);
            // AllSeasonClickListener reads this Integer tag back as the position it uses to index
            // daySections.
            textView.setTag(i);
            textView.setOnClickListener(itemClickListener);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, as when the constructor is used directly, both fields stay null.
        if (args != null) {
            param1 = args.getString("param1");
            param2 = args.getString("param2");
        }
    }
}
