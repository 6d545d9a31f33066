/*
 * Shows hour text in HourAlarmFragment by making its scroll view visible, setting the text, and
 * then starting a com.b.a.h on that view.
 */
package com.landalia.human24h;

import android.view.View;

final class AlarmTextCallback implements HourTextCallback {
    final HourAlarmFragment fragment;

    AlarmTextCallback(HourAlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showText(String text) {
        fragment.scrollView.setVisibility(View.VISIBLE);
        fragment.hourTextView.setText(text);
        com.b.a.h animator = new com.b.a.h(fragment.scrollView);
        // These are the same settings CloseClickListener uses on this view.
        animator.b = 4;
        animator.f = 500L;
        animator.c = com.b.a.g.a;
        animator.a();
    }
}
