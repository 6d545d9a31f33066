/*
 * Builds a page of two cards. The first holds today's date followed by CalendarUtils' description
 * of now, in the accent color at 20sp. The second holds the SleepGuide hour section chosen from
 * CalendarUtils.currentPeriod(). SleepGuide's loadHourSections is called before the section is
 * looked up.
 */
package com.landalia.human24h;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.commons.CalendarUtils;
import com.landalia.human24h.advice.SleepGuide;

import java.util.Calendar;
import java.util.Date;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CurrentMonthFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class CurrentMonthFragment extends Fragment {
    private String mParam1;
    private String mParam2;


    public CurrentMonthFragment() {
        // Required empty public constructor
    }


    public static CurrentMonthFragment newInstance(final String param1, final String param2) {
        final CurrentMonthFragment fragment = new CurrentMonthFragment();
        final Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both cards are appended to this column in the order they are built.
     */
    LinearLayout contentLayout;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_current_month, container, false);
        this.contentLayout = (LinearLayout)view.findViewById(R.id.currentMonthLinearLayout);
        final SleepGuide instance = SleepGuide.getInstance(null);

        instance.loadHourSections();

        // The %tF conversion gives year-month-day joined by dashes, and two spaces separate it
        // from the CalendarUtils text.
        final String s2 = String.format("%tF", new Date()) + "  " + CalendarUtils.describe(Calendar.getInstance());

        final CardView mCardView = new CardView(getActivity());
        final TextView mTextView = new TextView(getActivity());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the text fills the width and its height
        // fits the text.
        final FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-1, -2);
        mTextView.setText(s2);
        mTextView.setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
        // Unit 2 is scaled pixels, so this heading is 20sp against 16sp for the section card.
        mTextView.setTextSize(2, 20.0f);
        textParams.setMargins(8, 8, 8, 8);
        mCardView.addView(mTextView, textParams);
        final LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        cardParams.setMargins(8, 8, 8, 8);
        mCardView.setCardBackgroundColor(getActivity().getResources().getColor(R.color.lightgreen));
        this.contentLayout.addView(mCardView, cardParams);

        // Turns the period into a zero-based section index: period 3 reads section 2. A period of
        // 0 or below is clamped to section 0, so the lookup never gets a negative index.
        int n = CalendarUtils.currentPeriod() - 1;

        if (n < 0) {
            n = 0;
        }

        String s4 = SleepGuide.getInstance(null).getHourSection(n);

        // The second card repeats the first card's layout but keeps the default text color and a
        // smaller size.
        final CardView mCardView2 = new CardView(getActivity());
        final TextView mTextView2 = new TextView(getActivity());
        final FrameLayout.LayoutParams textParams2 = new FrameLayout.LayoutParams(-1, -2);
        mTextView2.setText(s4);
        mTextView2.setTextSize(2, 16.0f);
        textParams2.setMargins(8, 8, 8, 8);
        mCardView2.addView(mTextView2, textParams2);
        final LinearLayout.LayoutParams cardParams2 = new LinearLayout.LayoutParams(-1, -2);
        cardParams2.setMargins(8, 8, 8, 8);
        mCardView2.setCardBackgroundColor(getActivity().getResources().getColor(R.color.lightgreen));
        this.contentLayout.addView(mCardView2, cardParams2);
        return view;

    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }
}
