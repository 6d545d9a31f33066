/*
 * Checks the guide's lookups and section loading on the app's real assets. findTips matches
 * whole-hour keys only, and midnight is keyed as "24" rather than "0" or "01". findDetails returns
 * its key for hours 1, 15, 16 and 17 and nothing for 14. Hour sections split into twelve, one per
 * month, and day sections split into four seasons. Repeated loads add nothing, and the open-asset
 * count is the same after loading as before it.
 */
package com.landalia.human24h.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.landalia.human24h.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SleepGuideTest {
    private SleepGuide guide;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
        guide = SleepGuide.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void hourKeysMatchOnlyTheWholeHour() {
        // findTips returns a raw List, so each item is cast to String.
        List tips = guide.findTips("1");
        assertEquals(1, tips.size());
        assertTrue(((String) tips.get(0)).startsWith("人体进入浅睡阶段"));
        assertEquals(1, guide.findTips("21").size());
        // Neither "0" nor the zero-padded "01" matches a key, while "24" does.
        assertEquals(0, guide.findTips("0").size());
        assertEquals(0, guide.findTips("01").size());
        assertEquals(1, guide.findTips("24").size());

        assertEquals(Arrays.asList("1"), guide.findDetails("1"));
        assertEquals(Arrays.asList("15"), guide.findDetails("15"));
        assertEquals(Arrays.asList("16"), guide.findDetails("16"));
        assertEquals(Arrays.asList("17"), guide.findDetails("17"));
        assertEquals(0, guide.findDetails("14").size());
    }

    @Test
    public void sectionsAreSplitAtShortLinesAndLoadedOnce() {
        // The asset count is taken before loading and checked again at the end.
        int streams = AppTestSupport.openAssets(guide.context);
        guide.loadHourSections();
        // A second load leaves twelve sections, not twenty-four.
        guide.loadHourSections();
        assertEquals(12, guide.hourSections.size());
        String[] months = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};
        for (int i = 0; i < 12; i++) {
            String section = guide.getHourSection(i);
            assertTrue(section, section.startsWith(months[i] + "月"));
            for (String line : section.split("\n")) {
                // Short lines are where sections split, so none of two characters or fewer remains
                // inside a section.
                assertTrue(line.length() > 2);
            }
        }
        // Index 15, past the last month, gives the same section as index 11.
        assertEquals(guide.getHourSection(11), guide.getHourSection(15));

        guide.loadDaySections();
        assertEquals(4, guide.daySections.size());
        assertTrue(((String) guide.daySections.get(2)).startsWith("秋"));
        assertEquals(streams, AppTestSupport.openAssets(guide.context));
    }
}
