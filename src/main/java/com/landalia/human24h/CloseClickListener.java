/*
 * Handles HourAlarmFragment's close button by starting a com.b.a.c on the text scroll view, with
 * the settings AlarmTextCallback gives com.b.a.h there.
 */
package com.landalia.human24h;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final HourAlarmFragment fragment;

    CloseClickListener(HourAlarmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        com.b.a.c animator = new com.b.a.c(fragment.scrollView);
        animator.b = 4;
        animator.f = 500L;
        animator.c = com.b.a.g.a;
        animator.a();
    }
}
