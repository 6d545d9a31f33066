/*
 * Records one row's alarm checkbox state in the shared SleepGuide hourMap, keyed by the row
 * position given at construction, and sets the guide's vibrate flag.
 */
package com.landalia.human24h;

import android.widget.CompoundButton;

import com.landalia.human24h.advice.SleepGuide;

final class AlarmCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AlarmListAdapter adapter;
    final int position;

    AlarmCheckListener(AlarmListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SleepGuide guide = SleepGuide.getInstance(null);
        guide.hourMap.put(position, isChecked);
        guide.vibrate = true;
    }
}
