/*
 * Shows twelve tappable month labels and one card below them. onCreateView loads SleepGuide's hour
 * sections, then builds each label with its index as tag and a shared MonthClickListener; a tap
 * calls selectMonth, which replaces contentLayout's card with that month's section text.
 * contentLayout and scrollView are kept as fields because selectMonth and the listener reach them
 * after the view is built.
 */
package com.landalia.human24h;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landalia.human24h.advice.SleepGuide;

/**
 * Shows twelve month labels. A tap goes to MonthClickListener, which shows that month's hour
 * section through selectMonth.
 */
public final class MonthFragment extends Fragment {
    private static final String[] MONTHS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
    /**
     * Four colours, each used for three months in a row: label i takes BACKGROUNDS[i / 3].
     */
    private static final int[] BACKGROUNDS = {R.drawable.circle_green, R.drawable.circle_purple, R.drawable.circle_orange, R.drawable.circle_gray};

    LinearLayout contentLayout;
    ScrollView scrollView;

    /**
     * The two strings go into the arguments bundle under param1 and param2.
     */
    public static MonthFragment newInstance(String param1, String param2) {
        MonthFragment fragment = new MonthFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_all_month, container, false);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.contentLinearLayout);
        // Kept for MonthClickListener, which animates this scroll view after each tap.
        scrollView = (ScrollView) rootView.findViewById(R.id.foldScrollView);
        LinearLayout monthLayout = (LinearLayout) rootView.findViewById(R.id.allMonthLinearLayout);
        // Sections load before any label exists, so no tap can reach getHourSection first; null
        // works because MainActivity made the guide already.
        SleepGuide.getInstance(null).loadHourSections();
        View.OnClickListener clickListener = new MonthClickListener(this);
        for (int i = 0; i < 12; i++) {
            TextView label = new TextView(getActivity());
            label.setText(MONTHS[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            label.setTextColor(getActivity().getResources().getColor(R.color.white));
            label.setGravity(Gravity.CENTER);
            // Example: month index 4 gives 4 / 3 = 1, circle_purple; indexes 9 to 11 give 3,
            // circle_gray.
            label.setBackgroundResource(BACKGROUNDS[i / 3]);
            // MonthClickListener reads the month index back from the tag.
            label.setTag(i);
            label.setOnClickListener(clickListener);
            monthLayout.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return rootView;
    }

    /** Shows the month's hour section (month 0 to 11) in one card in the page. */
    static void selectMonth(MonthFragment fragment, int month) {
        // Clearing first keeps at most one card on the page, however many taps come.
        fragment.contentLayout.removeAllViews();
        CardView cardView = new CardView(fragment.getActivity());
        TextView textView = new TextView(fragment.getActivity());
        // month is 0-based, as the label tag gives it, so the first label shows section 0.
        textView.setText(SleepGuide.getInstance(null).getHourSection(month));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so these are 8 pixels whatever the screen density.
        textParams.setMargins(8, 8, 8, 8);
        cardView.addView(textView, textParams);
        cardView.setCardBackgroundColor(fragment.getActivity().getResources().getColor(R.color.lightgreen));
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cardParams.setMargins(8, 8, 8, 8);
        fragment.contentLayout.addView(cardView, cardParams);
    }
}
