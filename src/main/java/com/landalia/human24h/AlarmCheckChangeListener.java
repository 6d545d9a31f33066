package com.landalia.human24h;

import android.widget.CompoundButton;

import com.landalia.human24h.advice.SleepGuide;

final class AlarmCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final HourAlarmFragment fragment;

    AlarmCheckChangeListener(HourAlarmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the alarm check box state straight into SleepGuide's alarmEnabled flag, on every
        // toggle.
        SleepGuide.getInstance(null).alarmEnabled = isChecked;
    }
}
