/*
 * Handles a tap on a month view of MonthFragment: flashes it for one second, then passes the
 * fragment and the view's Integer tag to MonthFragment.selectMonth.
 */
package com.landalia.human24h;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

final class MonthClickListener implements View.OnClickListener {

    final MonthFragment monthFragment;

    MonthClickListener(MonthFragment monthFragment) {
        this.monthFragment = monthFragment;
    }

    @Override
    public void onClick(View v) {
        // A view without an Integer tag throws here, before any animation starts.
        int position = (Integer) v.getTag();
        {
            YoYo.AnimationComposer animatorComposer = YoYo.with(Techniques.Flash);
            animatorComposer.duration(1000);
            animatorComposer.playOn(v);
            MonthFragment.selectMonth(monthFragment, position);
            com.b.a.h hn = new com.b.a.h(monthFragment.scrollView);
            hn.b = 4;
            hn.f = 500;
            hn.c = com.b.a.g.b;
            hn.a();
        }
    }
}
