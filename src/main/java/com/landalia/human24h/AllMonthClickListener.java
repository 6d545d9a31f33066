/*
 * Handles a tap on one of AllMonthFragment's month circles. It flashes the tapped view for one
 * second, then replaces everything in the fragment's content layout with one light-green card
 * holding the SleepGuide hour section for the tapped index.
 */
package com.landalia.human24h;

import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.landalia.human24h.advice.SleepGuide;

final class AllMonthClickListener implements View.OnClickListener {
    final AllMonthFragment fragment;

    AllMonthClickListener(AllMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer index 0 to 11 set by AllMonthFragment; a view without an Integer
        // tag throws here.
        int position = (Integer) v.getTag();
        {
            YoYo.AnimationComposer animatorComposer = YoYo.with(Techniques.Flash);
            animatorComposer.duration(1000);
            animatorComposer.playOn(v);
            // Clearing first keeps only the latest tapped month's card on screen instead of
            // stacking one card per tap.
            fragment.contentLayout.removeAllViews();
            SleepGuide guide = SleepGuide.getInstance(null);
            // getHourSection reads sections that loadHourSections filled in the fragment's
            // onCreateView, which ran before these circles could be tapped.
            final String content = guide.getHourSection(position);
            LinearLayout.LayoutParams params = null;
            CardView cardView = new CardView(fragment.getActivity());
            TextView tv = new TextView(fragment.getActivity());
            tv.setText(content);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            FrameLayout.LayoutParams llParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // These margins are in pixels, not density-independent units, both for the text inside
            // the card and for the card itself.
            llParams.setMargins(8, 8, 8, 8);
            cardView.addView(tv, llParams);
            // Set cardview layout params
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(8, 8, 8, 8);
            cardView.setCardBackgroundColor(fragment.getActivity().getResources().getColor(R.color.lightgreen));
            fragment.contentLayout.addView(cardView, params);
            com.b.a.h hn = new com.b.a.h(fragment.scrollView);
            hn.b = 4;
            hn.f = 500;
            hn.c = com.b.a.g.b;
            hn.a();
        }
    }
}
