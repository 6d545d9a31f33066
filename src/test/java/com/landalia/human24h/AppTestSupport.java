package com.landalia.human24h;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landalia.human24h.advice.SleepGuide;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.TimeZone;

/** Helpers for the tests: a fresh process state, a chosen time of day, and a started app. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Forgets the process-wide SleepGuide, as a new process would. */
    public static void resetGuide() throws Exception {
        Field instance = SleepGuide.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Sets the default time zone so that the local time now reads hour:minute. */
    public static void setClock(int hour, int minute) throws InterruptedException {
        if (System.currentTimeMillis() % 60000 > 58000) {
            Thread.sleep(2500);
        }
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        long offset = ((hour * 60 + minute - utcMinute) % 1440 + 1440) % 1440;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT+%02d:%02d", offset / 60, offset % 60)));
    }

    /** Starts MainActivity as the launcher would and shows the page. */
    static ActivityController<MainActivity> startMain(int page) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(page);
        idle(0);
        return controller;
    }

    /** Lets MediaPlayer play any clip, known by its place in the APK, so tests can tell clips apart. */
    static void identifyClipsByOffset() {
        DataSource.setFileDescriptorTransform((fd, offset) -> "clip at " + offset);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** The data source of the hour's clip, as MediaPlayer is given it. */
    static DataSource clip(Context context, int hour) throws IOException {
        AssetFileDescriptor clip = context.getAssets().openFd("sounds/" + hour + ".mp3");
        return DataSource.toDataSource(clip.getFileDescriptor(), clip.getStartOffset(), clip.getLength());
    }

    /** The text of a card that a page added. */
    static String cardText(View card) {
        return ((TextView) ((CardView) card).getChildAt(0)).getText().toString();
    }

    /** A new row of the hour list, bound to the hour as the list binds the rows in sight. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The asset streams and parsers open now, plus one for the AssetManager itself. */
    public static int openAssets(Context context) {
        return ReflectionHelpers.getField(context.getAssets(), "mNumRefs");
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
