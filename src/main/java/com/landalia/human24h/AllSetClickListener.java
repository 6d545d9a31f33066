/*
 * Turns on every hour from 0 to 23 in the SleepGuide hour map and sets its vibrate flag. It then
 * tells HourAlarmFragment's alarm list to redraw from the changed map.
 */
package com.landalia.human24h;

import android.view.View;

import com.landalia.human24h.advice.SleepGuide;

final class AllSetClickListener implements View.OnClickListener {
    final HourAlarmFragment fragment;

    AllSetClickListener(HourAlarmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        SleepGuide sleepGuide = SleepGuide.getInstance(null);
        for (int i = 0; i < 24; ++i) {
            sleepGuide.hourMap.put(i, true);
        }
        sleepGuide.vibrate = true;
        fragment.alarmAdapter.notifyDataSetChanged();
    }
}
