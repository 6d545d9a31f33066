/*
 * Checks that hour choices and the alarm and notice switches survive leaving and reopening the
 * app, and that an hourly repeating alarm is scheduled. It also checks that HourAlarmReceiver
 * plays the hour's clip and posts a tip notice only at checked hours. ringAt sets the clock and
 * calls onReceive directly, and HourAlarmReceiver.player is a static field shared by those calls.
 * A map file that cannot be read leads to no checked hour, both in the receiver and on the page.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.landalia.human24h.advice.HourTipRepository;
import com.landalia.human24h.advice.SleepGuide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HourlyAlarmTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
        AppTestSupport.identifyClipsByOffset();
        // The receiver's player is static and outlives a test, so it is cleared before each one.
        HourAlarmReceiver.player = null;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Restores the JVM's default time zone, which setClock may change.
        TimeZone.setDefault(null);
        DataSource.reset();
    }

    /**
     * Page-level boxes are found through the list's parent, which keeps the lookup on the alarm
     * page.
     */
    private static CheckBox box(ActivityController<MainActivity> app, int id) {
        return ((View) app.get().findViewById(R.id.list_recycler_view).getParent()).findViewById(id);
    }

    private static boolean rowChecked(ActivityController<MainActivity> app, int hour) {
        RecyclerView list = app.get().findViewById(R.id.list_recycler_view);
        return ((CheckBox) AppTestSupport.row(list, hour).findViewById(R.id.alarmCheckBox)).isChecked();
    }

    /** Checks hours 7 and 8 on the page, alarm on and notice off, and leaves the app. */
    private static void chooseSevenAndEight() throws Exception {
        ActivityController<MainActivity> first = AppTestSupport.startMain(9);
        RecyclerView list = first.get().findViewById(R.id.list_recycler_view);
        for (int hour : new int[]{7, 8}) {
            ((CheckBox) AppTestSupport.row(list, hour).findViewById(R.id.alarmCheckBox)).performClick();
        }
        box(first, R.id.alarmCheckBox).setChecked(true);
        box(first, R.id.noticeCheckBox).setChecked(false);
        // Taking the activity through pause, stop and destroy lets the page persist its choices.
        first.pause().stop().destroy();
        // With the in-memory guide reset, the checks that follow can only pass if the choices were
        // stored.
        AppTestSupport.resetGuide();
    }

    private void ringAt(int hour) throws Exception {
        AppTestSupport.setClock(hour, 0);
        // The receiver is called directly, with the same kind of intent the scheduled alarm
        // delivers.
        new HourAlarmReceiver().onReceive(app, new Intent(app, HourAlarmReceiver.class));
    }

    @Test
    public void keepsSettingsAndRingsAtCheckedHours() throws Exception {
        chooseSevenAndEight();
        ActivityController<MainActivity> again = AppTestSupport.startMain(9);
        assertTrue(rowChecked(again, 7) && rowChecked(again, 8) && !rowChecked(again, 9));
        assertTrue(box(again, R.id.alarmCheckBox).isChecked());
        assertFalse(box(again, R.id.noticeCheckBox).isChecked());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm is set to repeat every hour.
        assertEquals(AlarmManager.INTERVAL_HOUR, shadowOf(alarms).getNextScheduledAlarm().interval);

        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ringAt(7);
        MediaPlayer lastHour = HourAlarmReceiver.player;
        assertEquals(AppTestSupport.clip(app, 7), shadowOf(HourAlarmReceiver.player).getDataSource());
        assertTrue(HourAlarmReceiver.player.isPlaying());
        // With notice off, ringing plays the clip but posts nothing.
        assertEquals(0, shadowOf(notices).size());

        // "noticeCheck" is the preference the receiver reads, and commit writes it before the next
        // ring.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("noticeCheck", true).commit();
        ringAt(7);
        // A second ring releases the player from the first one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lastHour).getState());
        Notification notice = shadowOf(notices).getAllNotifications().get(0);
        // The notice text is hour 7's entry in HourTipRepository's tips.
        assertEquals(new HourTipRepository(app).tips.get(7), notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        HourAlarmReceiver.player = null;
        // Hour 9 is unchecked, so no player starts and the notification count stays at 1.
        ringAt(9);
        assertNull(HourAlarmReceiver.player);
        assertEquals(1, shadowOf(notices).size());
    }

    @Test
    public void unreadableMapFileChecksNoHour() throws Exception {
        try (OutputStream out = app.openFileOutput(SleepGuide.getInstance(app).mapFileName, Context.MODE_PRIVATE)) {
            // Bytes that do not form a map are written in place of the stored hour map.
            out.write("not a map".getBytes());
        }
        // The repository treats the unreadable file as an empty map instead of failing.
        assertTrue(new HourTipRepository(app).hourMap.isEmpty());
        ringAt(7);
        assertNull(HourAlarmReceiver.player);
        AppTestSupport.resetGuide();
        assertFalse(rowChecked(AppTestSupport.startMain(9), 7));
    }
}
