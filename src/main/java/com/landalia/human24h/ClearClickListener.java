/*
 * Empties the SleepGuide hour map and sets its vibrate flag to true. It then has
 * HourAlarmFragment's alarm list redraw from the emptied map.
 */
package com.landalia.human24h;

import android.view.View;

import com.landalia.human24h.advice.SleepGuide;

final class ClearClickListener implements View.OnClickListener {
    final HourAlarmFragment fragment;

    ClearClickListener(HourAlarmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        SleepGuide sleepGuide = SleepGuide.getInstance(null);
        for (int i = 0; i < 24; ++i) {
            sleepGuide.hourMap.clear();
        }
        sleepGuide.vibrate = true;
        fragment.alarmAdapter.notifyDataSetChanged();
    }
}
