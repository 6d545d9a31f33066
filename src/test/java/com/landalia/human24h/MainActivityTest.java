/*
 * Checks that the main screen starts with the splash and the clock view showing and has ten tabs
 * in a fixed order. Tapping a tab moves the pager to that index, and the splash is GONE after
 * about two seconds.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
    }

    @Test
    public void startShowsSplashThenTenTabsAndTabTapChangesPage() throws Exception {
        MainActivity activity = AppTestSupport.startMain(0).get();
        View splash = activity.findViewById(R.id.splashView);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertNotNull(activity.findViewById(R.id.clockView));

        LinearLayout tabs = activity.findViewById(R.id.tabLinearLayout);
        // The tab order fixes the page indexes the other tests pass to startMain. For example,
        // index 5 is the current-season page.
        String[] titles = {"时辰钟", "当前时辰", "月份", "本月", "全部月份", "本季", "四季", "健康手册", "锁屏", "整点闹钟"};
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }

        tabs.getChildAt(5).performClick();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getCurrentItem());
        View season = activity.findViewById(R.id.currentSeasonLinearLayout);
        assertNotNull(season);
        assertEquals(View.VISIBLE, ((View) season.getParent()).getVisibility());

        // Real time is slept past the splash delay, and then due main-looper work runs, which
        // hides the splash.
        Thread.sleep(2300);
        AppTestSupport.idle(0);
        assertEquals(View.GONE, splash.getVisibility());
    }
}
