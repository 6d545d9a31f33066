/*
 * Checks the month pages. On the monthly page (2) and the all-months page (4), tapping month 三
 * unfolds a panel that holds only that month's section. The current-month page (3) shows today's
 * date with its lunar description, followed by the section of today's lunar month.
 * describesLunarDates pins CalendarUtils.describe on fixed dates.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.icu.util.ChineseCalendar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.commons.CalendarUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MonthPagesTest {
    /**
     * Indexed by ChineseCalendar.MONTH, which counts from 0, so index 0 is month 一.
     */
    private static final String[] MONTHS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
    }

    /** Taps month 三 on the page and returns the page's content. */
    private static LinearLayout tapThirdMonth(int page) {
        View root = AppTestSupport.startMain(page).get().findViewById(R.id.viewPager);
        LinearLayout months = root.findViewById(R.id.allMonthLinearLayout);
        assertEquals(12, months.getChildCount());
        // The twelfth child is month 十二, so the third child, at index 2, is month 三.
        TextView third = (TextView) months.getChildAt(2);
        assertEquals("三", third.getText().toString());
        third.performClick();
        // Idling lets the fold panel's timed animation run before its visibility is checked.
        AppTestSupport.idle(600);
        assertEquals(View.VISIBLE, root.findViewById(R.id.foldScrollView).getVisibility());
        return root.findViewById(R.id.contentLinearLayout);
    }

    @Test
    public void monthPageShowsTappedMonthsSection() {
        LinearLayout content = tapThirdMonth(2);
        assertEquals(1, content.getChildCount());
        assertTrue(AppTestSupport.cardText(content.getChildAt(0)).startsWith("三月"));
    }

    @Test
    public void allMonthsPageShowsTappedMonthsSection() {
        LinearLayout content = tapThirdMonth(4);
        assertEquals(1, content.getChildCount());
        assertTrue(AppTestSupport.cardText(content.getChildAt(0)).startsWith("三月"));
    }

    @Test
    public void currentMonthPageShowsTodayAndTheLunarMonthsSection() {
        LinearLayout content = AppTestSupport.startMain(3).get().findViewById(R.id.currentMonthLinearLayout);
        assertEquals(2, content.getChildCount());
        String header = AppTestSupport.cardText(content.getChildAt(0));
        // %tF formats today as year-month-day with dashes, and two spaces come before the lunar
        // description.
        assertTrue(header, header.startsWith(String.format("%tF", new Date()) + "  "));
        assertTrue(header, header.endsWith(CalendarUtils.describe(Calendar.getInstance())));
        int lunarMonth = new ChineseCalendar().get(ChineseCalendar.MONTH);
        assertTrue(AppTestSupport.cardText(content.getChildAt(1)).startsWith(MONTHS[lunarMonth] + "月"));
    }

    @Test
    public void describesLunarDates() {
        // Covers the first day of a lunar year, the day before it, the switch from 二十 to 廿 at day
        // 21, a mid-year day, and a leap month marked with 闰.
        assertEquals("一月初一", CalendarUtils.describe(new GregorianCalendar(2024, Calendar.FEBRUARY, 10)));
        assertEquals("十二月三十", CalendarUtils.describe(new GregorianCalendar(2024, Calendar.FEBRUARY, 9)));
        assertEquals("一月二十", CalendarUtils.describe(new GregorianCalendar(2024, Calendar.FEBRUARY, 29)));
        assertEquals("一月廿一", CalendarUtils.describe(new GregorianCalendar(2024, Calendar.MARCH, 1)));
        assertEquals("八月十五", CalendarUtils.describe(new GregorianCalendar(2024, Calendar.SEPTEMBER, 17)));
        assertEquals("闰二月初一", CalendarUtils.describe(new GregorianCalendar(2023, Calendar.MARCH, 22)));
    }
}
