package com.landalia.human24h;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.landalia.human24h.advice.HourTipRepository;

import java.io.IOException;
import java.util.Calendar;

/**
 * Runs at every full hour. When that hour is checked on the hour alarm page, it plays the hour's
 * clip (alarm box on) and posts the hour's tip (notice box on).
 */
public final class HourAlarmReceiver extends BroadcastReceiver {
    // Kept here so that the clip plays on after onReceive returns.
    static MediaPlayer player;

    /** Schedules this receiver at the next full hour and every hour after it. */
    static void schedule(Context context) {
        Calendar next = Calendar.getInstance();
        next.add(Calendar.HOUR_OF_DAY, 1);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        PendingIntent operation = PendingIntent.getBroadcast(context, 0,
                new Intent(context, HourAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, operation);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HourTipRepository repository = new HourTipRepository(context);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (!Boolean.TRUE.equals(repository.hourMap.get(hour))) {
            return;
        }
        if (repository.alarmEnabled) {
            try (AssetFileDescriptor clip = context.getAssets().openFd("sounds/" + hour + ".mp3")) {
                // The last hour's player is released before the next one takes its place.
                if (player != null) {
                    player.release();
                }
                player = new MediaPlayer();
                player.setDataSource(clip.getFileDescriptor(), clip.getStartOffset(), clip.getLength());
                player.prepare();
                player.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (repository.noticeEnabled) {
            String title = context.getString(R.string.app_name);
            String tip = (String) repository.tips.get(hour);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("hour", title, NotificationManager.IMPORTANCE_DEFAULT));
            manager.notify(hour, new Notification.Builder(context, "hour")
                    .setSmallIcon(R.drawable.text)
                    .setContentTitle(title)
                    .setContentText(tip)
                    .setStyle(new Notification.BigTextStyle().bigText(tip))
                    .build());
        }
    }
}
