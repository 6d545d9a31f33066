package com.landalia.human24h;

import android.widget.CompoundButton;

import com.landalia.human24h.advice.SleepGuide;

final class NoticeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final HourAlarmFragment fragment;

    NoticeCheckChangeListener(HourAlarmFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirrors the notice check box into SleepGuide's noticeEnabled flag on every toggle.
        SleepGuide.getInstance(null).noticeEnabled = isChecked;
    }
}
