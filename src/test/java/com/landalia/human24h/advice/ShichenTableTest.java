/*
 * Runs as plain JUnit without Robolectric. It checks ShichenTable's twelve two-hour periods, from
 * index 0 (子) to 11 (亥), including 子, which spans midnight from 23:00 to 00:59. It also checks
 * that exactly one period is current at each minute of the day.
 */
package com.landalia.human24h.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.landalia.human24h.AppTestSupport;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

public class ShichenTableTest {
    @After
    public void tearDown() {
        TimeZone.setDefault(null);
    }

    @Test
    public void rangeEdgesAndTheRangeOverMidnight() throws Exception {
        ZodiacInfo zi = ShichenTable.hours[0];
        ZodiacInfo hai = ShichenTable.hours[11];
        ZodiacInfo chou = ShichenTable.hours[1];
        // At 23:00 子 has begun and 亥 has ended.
        AppTestSupport.setClock(23, 0);
        assertTrue(zi.isCurrent());
        assertFalse(hai.isCurrent());
        // At 00:59 子 still holds, so its range wraps past midnight.
        AppTestSupport.setClock(0, 59);
        assertTrue(zi.isCurrent());
        assertFalse(chou.isCurrent());
        AppTestSupport.setClock(1, 0);
        assertFalse(zi.isCurrent());
        assertTrue(chou.isCurrent());
        // At 22:59 亥 holds and 子 has not begun.
        AppTestSupport.setClock(22, 59);
        assertTrue(hai.isCurrent());
        assertFalse(zi.isCurrent());
    }

    @Test
    public void exactlyOnePeriodIsCurrentAtEveryMinute() throws Exception {
        for (int minute = 0; minute < 1440; minute++) {
            // Every minute of the day is covered. For example, minute 1439 becomes 23:59.
            AppTestSupport.setClock(minute / 60, minute % 60);
            int current = 0;
            for (ZodiacInfo info : ShichenTable.hours) {
                current += info.isCurrent() ? 1 : 0;
            }
            assertEquals("at minute " + minute, 1, current);
        }
        // 16:30 lies in 申时, which runs from 15:00 to 16:59, and its organ line follows from it.
        AppTestSupport.setClock(16, 30);
        assertEquals("申时", ShichenTable.currentHour().name);
        assertEquals("膀胱经当令", ShichenTable.currentOrgan());
    }
}
