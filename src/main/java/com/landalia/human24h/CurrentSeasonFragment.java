/*
 * Shows one card holding the SleepGuide day section for the current quarter of the year.
 * loadDaySections is called first, and then the daySections list is read from the SleepGuide that
 * getInstance(null) returns. The quarter is shifted back by one to index that list. The card uses
 * the same light green, full-width style as the other page fragments.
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

import com.landalia.human24h.advice.SleepGuide;

import java.util.Calendar;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link CurrentSeasonFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class CurrentSeasonFragment extends Fragment {
    private String mParam1;
    private String mParam2;
    /**
     * The single season card is appended to this column.
     */
    LinearLayout contentLayout;

    public CurrentSeasonFragment() {
        // Required empty public constructor
    }


    public static CurrentSeasonFragment newInstance(String param1, String param2) {
        CurrentSeasonFragment fragment = new CurrentSeasonFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_current_season, container, false);
        this.contentLayout = (LinearLayout)view.findViewById(R.id.currentSeasonLinearLayout);
        final SleepGuide instance = SleepGuide.getInstance(null);
        instance.loadDaySections();
        // MONTH is 0-based, so dividing by 3 gives the quarter 0–3.
        // January–March gives 0; October–December gives 3.
        final int n2 = Calendar.getInstance().get(Calendar.MONTH) / 3;

        final List<String> daySections = SleepGuide.getInstance(null).daySections;
        // The index runs one quarter behind: April–June reads section 0, July–September reads 1,
        // October–December reads 2, and January–March falls through to the wrap below.
        int index = n2 - 1;
        // the first quarter of the year wraps around to the last section
        if (index < 0) {
            // Indexes 0 to 2 and the last entry are read, so the list is expected to hold at least
            // three sections. With four sections, January–March reads index 3.
            index = daySections.size() - 1;
        }
        final String s = daySections.get(index);

        final CardView mCardView = new CardView(getActivity());
        final TextView mTextView = new TextView(getActivity());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and text unit 2 is sp, so the card spans
        // the width with 16sp text.
        final FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(-1, -2);
        mTextView.setText(s);
        mTextView.setTextSize(2, 16.0f);
        textParams.setMargins(8, 8, 8, 8);
        mCardView.addView(mTextView, textParams);
        final LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        cardParams.setMargins(8, 8, 8, 8);
        mCardView.setCardBackgroundColor(getActivity().getResources().getColor(R.color.lightgreen));
        this.contentLayout.addView(mCardView, cardParams);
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
