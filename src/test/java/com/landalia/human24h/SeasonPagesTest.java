/*
 * Checks the season pages. On the all-seasons page (6), tapping 秋 unfolds that season's section.
 * The current-season page (5) shows the section chosen by this calendar month.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SeasonPagesTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
    }

    /**
     * Each content area must hold exactly one card, and its text is returned.
     */
    private static String cardText(LinearLayout content) {
        assertEquals(1, content.getChildCount());
        return AppTestSupport.cardText(content.getChildAt(0));
    }

    @Test
    public void allSeasonsPageShowsTappedSeason() {
        View root = AppTestSupport.startMain(6).get().findViewById(R.id.viewPager);
        LinearLayout seasons = root.findViewById(R.id.allSeasonLinearLayout);
        assertEquals(4, seasons.getChildCount());
        // The four season labels are in order, with 秋 at index 2.
        TextView autumn = (TextView) seasons.getChildAt(2);
        assertEquals("秋", autumn.getText().toString());
        autumn.performClick();
        AppTestSupport.idle(600);
        assertTrue(cardText(root.findViewById(R.id.contentLinearLayout)).startsWith("秋季"));
    }

    @Test
    public void currentSeasonPageShowsTheSectionOfThisMonth() {
        // Each quarter of the year reads the section before it: January to March read winter.
        String[] byMonth = {"冬", "冬", "冬", "春", "春", "春", "夏", "夏", "夏", "秋", "秋", "秋"};
        LinearLayout content = AppTestSupport.startMain(5).get().findViewById(R.id.currentSeasonLinearLayout);
        // Calendar.MONTH counts from 0, so it indexes byMonth directly. April is 3 and reads 春.
        assertTrue(cardText(content).startsWith(byMonth[Calendar.getInstance().get(Calendar.MONTH)] + "季"));
    }
}
