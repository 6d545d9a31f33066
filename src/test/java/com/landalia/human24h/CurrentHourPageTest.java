/*
 * Checks the current hour page at set times of day by moving the default time zone so that local
 * time reads the wanted hour, then starting MainActivity on page 1; it also checks that building
 * that page leaves no asset stream open.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CurrentHourPageTest {
    @Before
    public void setUp() throws Exception {
        // Each test needs a SleepGuide rebuilt from its own Context and settings.
        AppTestSupport.resetGuide();
    }

    @After
    public void tearDown() {
        // A null zone resets the default to the one the JVM started with, undoing setClock.
        TimeZone.setDefault(null);
    }

    /** The page at hour:10, as kinds of child ("image" or the card's text) in order. */
    private static String[] pageAt(int hour) throws Exception {
        // Minute 10 keeps the clock well inside the hour, away from its edges.
        AppTestSupport.setClock(hour, 10);
        LinearLayout page = AppTestSupport.startMain(1).get().findViewById(R.id.currentHourLinearLayout);
        String[] children = new String[page.getChildCount()];
        for (int i = 0; i < children.length; i++) {
            View child = page.getChildAt(i);
            children[i] = child instanceof ImageView ? "image"
                    : AppTestSupport.cardText(child).trim();
        }
        return children;
    }

    @Test
    public void showsTheHoursPicturesTipCardsAndOrganCard() throws Exception {
        // At 14:10 the page has no picture, two tip cards and the organ card with its advice line.
        String[] two = pageAt(14);
        assertEquals(3, two.length);
        assertTrue(two[0].startsWith("反应迟钝"));
        assertTrue(two[1].startsWith("精力消退"));
        assertEquals("小肠经当令\n日昳：多喝水，助小肠吸收", two[2]);

        // At 16:10 a picture leads the page and the organ card comes last.
        String[] four = pageAt(16);
        assertEquals(4, four.length);
        assertEquals("image", four[0]);
        assertTrue(four[2].startsWith("血糖升高"));
        assertTrue(four[3].startsWith("膀胱经当令"));

        String[] midnight = pageAt(0);
        assertEquals(4, midnight.length);
        assertEquals("image", midnight[0]);
        assertTrue(midnight[1].startsWith("气血处于一天中的最低值"));
        assertTrue(midnight[3].startsWith("胆经当令"));
    }

    @Test
    public void closesThePictureStreams() throws Exception {
        AppTestSupport.setClock(16, 10);
        MainActivity activity = AppTestSupport.startMain(1).get();
        CurrentHourFragment page = CurrentHourFragment.newInstance(null, null);
        // The count is taken after the activity has started, so only the new fragment's streams
        // can change it.
        int streams = AppTestSupport.openAssets(activity);
        // commitNow creates the fragment's view at once, so its pictures are loaded before the
        // second count.
        activity.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
        assertEquals(streams, AppTestSupport.openAssets(activity));
    }
}
