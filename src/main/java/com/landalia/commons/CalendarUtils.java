/*
 * Turns an instant from java.util.Calendar into the ICU Chinese lunar calendar through lunar;
 * currentPeriod and describe both read the month, day and leap flag from there, and describe
 * spells them out in Chinese numerals.
 */
package com.landalia.commons;

import android.icu.util.ChineseCalendar;
import android.icu.util.TimeZone;

import java.util.Calendar;

/**
 * The Chinese lunar calendar of a day, from the platform's ChineseCalendar.
 */
public final class CalendarUtils {
    private static final String[] NUMBERS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private CalendarUtils() {
    }

    /** Today's lunar month, 1 to 12. */
    public static int currentPeriod() {
        return lunar(Calendar.getInstance()).get(ChineseCalendar.MONTH) + 1;
    }

    /** The day's lunar month and day in Chinese words, such as 十一月初八 or 闰二月廿一. */
    public static String describe(Calendar day) {
        ChineseCalendar lunar = lunar(day);
        // ICU counts lunar months from 0, hence the added one; a leap month is told apart by
        // IS_LEAP_MONTH, not by its number.
        int month = lunar.get(ChineseCalendar.MONTH) + 1;
        int date = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        // Month 11 gives 十 plus NUMBERS[1], which is 十一.
        String monthWords = month <= 10 ? NUMBERS[month] : "十" + NUMBERS[month - 10];
        String dayWords;
        // Day 10 gives 初十, 15 gives 十五, 20 and 30 give 二十 and 三十, and 23 gives 廿三.
        if (date <= 10) {
            dayWords = "初" + NUMBERS[date];
        } else if (date < 20) {
            dayWords = "十" + NUMBERS[date - 10];
        } else if (date == 20 || date == 30) {
            dayWords = NUMBERS[date / 10] + "十";
        } else {
            dayWords = "廿" + NUMBERS[date - 20];
        }
        return leap + monthWords + "月" + dayWords;
    }

    private static ChineseCalendar lunar(Calendar day) {
        // The same zone ID as the given day is used, so the lunar date falls on the caller's local
        // day.
        ChineseCalendar lunar = new ChineseCalendar(TimeZone.getTimeZone(day.getTimeZone().getID()));
        lunar.setTimeInMillis(day.getTimeInMillis());
        return lunar;
    }
}
