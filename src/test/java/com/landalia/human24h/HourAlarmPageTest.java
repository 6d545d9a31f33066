/*
 * Drives the hourly alarm page, which the app opens on page 9, and checks it end to end. The first
 * test covers the 24 hour rows with their labels and day or night icons, and the row check boxes
 * that write into the guide's hourMap. It also covers the all-set and clear buttons, the alarm and
 * notice switches, clip playback and the text panel. The second test follows the adapter's
 * mediaPlayer field across taps to see players released, clip descriptors closed and a failed
 * source leaving no player.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalia.human24h.advice.SleepGuide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HourAlarmPageTest {
    @Before
    public void setUp() throws Exception {
        // The guide is fetched through getInstance and keeps its hourMap and flags, so resetting
        // it keeps choices from another test out of this one.
        AppTestSupport.resetGuide();
        // Lets a clip's data source be compared with AppTestSupport.clip, which the playback
        // assertions below rely on.
        AppTestSupport.identifyClipsByOffset();
    }

    @After
    public void tearDown() {
        // Drops the descriptor transform set in the second test, so it cannot reach later tests.
        DataSource.reset();
    }

    @Test
    public void listsHoursAndSetsAlarmsPlaysClipsAndShowsTexts() throws Exception {
        MainActivity activity = AppTestSupport.startMain(9).get();
        // The page is found as the parent of its text panel, so the page-level buttons and boxes
        // below are looked up within this page.
        ViewGroup page = (ViewGroup) activity.findViewById(R.id.textScrollView).getParent();
        RecyclerView list = page.findViewById(R.id.list_recycler_view);
        SleepGuide guide = SleepGuide.getInstance(null);
        assertEquals(24, list.getAdapter().getItemCount());
        // Pairs of hour and expected icon around the day range: hours 0 and 6 show night, 7 and 18
        // show day, and 19 shows night again.
        int[][] icons = {{0, R.drawable.night}, {6, R.drawable.night}, {7, R.drawable.day}, {18, R.drawable.day}, {19, R.drawable.night}};
        for (int[] icon : icons) {
            View row = AppTestSupport.row(list, icon[0]);
            // The label is the zero-padded hour: hour 7 reads "07:00点".
            assertEquals(String.format("%02d:00点", icon[0]), ((TextView) row.findViewById(R.id.hourTextView)).getText().toString());
            // The Robolectric shadow reports which drawable resource the image was built from.
            assertEquals(icon[1], shadowOf(((ImageView) row.findViewById(R.id.dayNightImageView)).getDrawable()).getCreatedFromResId());
        }

        ((CheckBox) AppTestSupport.row(list, 3).findViewById(R.id.alarmCheckBox)).performClick();
        // A tap on row 3's box stores TRUE under key 3.
        assertEquals(Boolean.TRUE, guide.hourMap.get(3));
        // A row that is already bound is kept so the test can see that all-set and clear refresh
        // rows on screen, not only the map.
        CheckBox shownBox = list.getChildAt(1).findViewById(R.id.alarmCheckBox);
        page.findViewById(R.id.allSetButton).performClick();
        // Runs posted main-looper work so that bound rows rebind before they are checked.
        AppTestSupport.idle(0);
        assertEquals(24, guide.hourMap.size());
        assertTrue(shownBox.isChecked());
        page.findViewById(R.id.clearButton).performClick();
        AppTestSupport.idle(0);
        assertTrue(guide.hourMap.isEmpty());
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.alarmCheckBox)).isChecked());

        CheckBox alarm = page.findViewById(R.id.alarmCheckBox);
        CheckBox notice = page.findViewById(R.id.noticeCheckBox);
        // setChecked fires the switches' listeners, which copy the new states into the guide's
        // flags.
        alarm.setChecked(false);
        notice.setChecked(true);
        assertFalse(guide.alarmEnabled);
        assertTrue(guide.noticeEnabled);

        View speak = AppTestSupport.row(list, 5).findViewById(R.id.speakImageView);
        speak.performClick();
        // The speak icon's listener is a SpeakClickListener, and its adapter holds the one player
        // that the rows use.
        ShadowMediaPlayer player = shadowOf(((SpeakClickListener) shadowOf(speak).getOnClickListener()).adapter.mediaPlayer);
        assertEquals(AppTestSupport.clip(activity, 5), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        AppTestSupport.row(list, 8).findViewById(R.id.textImageView).performClick();
        View panel = page.findViewById(R.id.textScrollView);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(guide.hourDescriptions.get(8), ((TextView) panel.findViewById(R.id.hourTextView)).getText().toString());
        // Idling lets the panel's timed animation finish before the close button is tapped, and
        // again before visibility is read.
        AppTestSupport.idle(600);
        panel.findViewById(R.id.closeImageButton).performClick();
        AppTestSupport.idle(600);
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    @Test
    public void releasesFinishedAndFailedPlayersAndClosesClips() throws Exception {
        MainActivity activity = AppTestSupport.startMain(9).get();
        RecyclerView list = activity.findViewById(R.id.list_recycler_view);
        View speak = AppTestSupport.row(list, 5).findViewById(R.id.speakImageView);
        // The adapter is read from the listener so its mediaPlayer field can be followed from one
        // tap to the next.
        AlarmListAdapter adapter = ((SpeakClickListener) shadowOf(speak).getOnClickListener()).adapter;
        speak.performClick();
        MediaPlayer finished = adapter.mediaPlayer;
        AppTestSupport.idle(400);
        FileDescriptor[] handedOn = new FileDescriptor[1];
        // From here on, each descriptor passed to a player is recorded, and the source is named by
        // its offset.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            handedOn[0] = fd;
            return "clip at " + offset;
        });
        AppTestSupport.row(list, 6).findViewById(R.id.speakImageView).performClick();
        // Starting row 6 moves the previous player to END, which ShadowMediaPlayer reaches on
        // release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
        // The descriptor recorded while row 6's clip was set is already invalid, so the clip's
        // file handle is closed once the player has it.
        assertFalse(handedOn[0].valid());

        // setDataSource with clip 7's source now throws this IOException.
        ShadowMediaPlayer.addException(AppTestSupport.clip(activity, 7), new IOException("unplayable"));
        AppTestSupport.idle(400);
        AppTestSupport.row(list, 7).findViewById(R.id.speakImageView).performClick();
        // After the failure the adapter holds no player.
        assertNull(adapter.mediaPlayer);
    }
}
