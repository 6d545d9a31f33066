/*
 * With the clock set to 09:05, checks that the clock page shows the time and period name, and that
 * its picture gives way to text on timed refreshes. Tapping the picture frame unfolds the organ
 * panel for the current period, and the close button folds it away.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ZodiacClockPageTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
        // 09:05 falls in 巳时, the period from 9:00 to 10:59, and the panel texts below are that
        // period's.
        AppTestSupport.setClock(9, 5);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(null);
    }

    @Test
    public void showsPeriodAlternatesPictureAndFoldsOrganPanel() throws Exception {
        MainActivity activity = AppTestSupport.startMain(0).get();
        String time = ((TextView) activity.findViewById(R.id.timeTextView)).getText().toString();
        // The clock keeps running during the test, so the pattern accepts any minute from 09:00 to
        // 09:09 and any second.
        assertTrue(time, time.matches("09:0\\d:\\d\\d AM  巳时"));

        View picture = activity.findViewById(R.id.zodiac1ImageView);
        View text = activity.findViewById(R.id.zodiacTextView);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.INVISIBLE, text.getVisibility());
        // PeriodicUpdateTask refreshes once a wall-clock second; the third refresh shows the text.
        for (int tick = 0; tick < 2; tick++) {
            Thread.sleep(1010);
            // Real time is slept so each refresh is due, and then a second of main-looper work
            // runs.
            AppTestSupport.idle(1000);
        }
        assertEquals(View.INVISIBLE, picture.getVisibility());
        assertEquals(View.VISIBLE, text.getVisibility());

        activity.findViewById(R.id.zodiacFrameLayout).performClick();
        View panel = activity.findViewById(R.id.tcmScrollView);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("脾经当令", ((TextView) activity.findViewById(R.id.tcmHourTitleTextView)).getText().toString());
        assertEquals("隅中：脾运最旺，专心做事", ((TextView) activity.findViewById(R.id.tcmHourTextView)).getText().toString());

        activity.findViewById(R.id.closeImageButton).performClick();
        // Idling for 1100 ms lets the close animation end, which leaves the panel INVISIBLE.
        AppTestSupport.idle(1100);
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }
}
