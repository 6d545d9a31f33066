/*
 * Shows a row of twelve month circles above a content area inside a scroll view; tapping a circle
 * lets AllMonthClickListener fill the content area with that month's text. onCreateView loads the
 * hour sections from SleepGuide before wiring the circles. Each circle's tag carries its index,
 * which the shared listener reads back.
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

public final class AllMonthFragment extends Fragment {
    private String param1;
    private String param2;

    LinearLayout monthLayout;
    LinearLayout contentLayout;
    ScrollView scrollView;

    /**
     * Storing both strings in the argument bundle lets them survive the framework recreating the
     * fragment through its empty constructor; onCreate reads them back.
     */
    public static AllMonthFragment newInstance(String param1, String param2) {
        AllMonthFragment fragment = new AllMonthFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AllMonthFragment() {
    }

    /**
     * One listener instance serves all twelve circles and tells them apart only by their tags.
     */
    View.OnClickListener itemClickListener = new AllMonthClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_month, container, false);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.contentLinearLayout);
        monthLayout = (LinearLayout) rootView.findViewById(R.id.allMonthLinearLayout);
        scrollView = (ScrollView) rootView.findViewById(R.id.foldScrollView);
        SleepGuide guide = SleepGuide.getInstance(null);
        // Loading happens before any circle exists, so the sections are in place by the time a tap
        // reaches AllMonthClickListener.
        guide.loadHourSections();
        // The labels are the Chinese numerals one to twelve, indexed 0 to 11.
        String[] months = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        int textColor = getActivity().getResources().getColor(R.color.white);
        Drawable bg1 = getActivity().getResources().getDrawable(R.drawable.circle_green);
        Drawable bg2 = getActivity().getResources().getDrawable(R.drawable.circle_purple);
        Drawable bg3 = getActivity().getResources().getDrawable(R.drawable.circle_orange);
        Drawable bg4 = getActivity().getResources().getDrawable(R.drawable.circle_gray);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < 12; i++) {
            TextView textView = new TextView(getActivity());
            textView.setText(months[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            textView.setTextColor(textColor);
            textView.setGravity(Gravity.CENTER);
            // Circles are colored in runs of three: indexes 0 to 2 green, 3 to 5 purple, 6 to 8
            // orange, 9 to 11 gray, so index 7 gets orange.
            if (i < 3) {
                textView.setBackground(bg1);
            } else if (i >= 3 && i <= 5) {
                textView.setBackground(bg2);
            } else if (i >= 6 && i <= 8) {
                textView.setBackground(bg3);
            } else {
                textView.setBackground(bg4);
            }
            monthLayout.addView(textView, params);
            // This Integer tag is the position AllMonthClickListener passes to getHourSection.
            textView.setTag(i);
            textView.setOnClickListener(itemClickListener);
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are null when the fragment was built with the constructor rather than
        // newInstance, leaving both fields null.
        if (args != null) {
            param1 = args.getString("param1");
            param2 = args.getString("param2");
        }
    }
}
