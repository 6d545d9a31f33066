package com.landalia.human24h.advice;

import java.util.Calendar;

/**
 * One of the twelve two-hour periods: its name, its time range "HH:MM-HH:MM" (both ends inside
 * the period), its meridian code and the base name of its pictures.
 */
public final class ZodiacInfo {
    public final String name;
    public final String timeRange;
    public final String meridian;
    public final String imageName;
    // Minutes of the day at which the range starts and ends.
    private final int start;
    private final int end;

    ZodiacInfo(String name, String timeRange, String meridian, String imageName) {
        this.name = name;
        this.timeRange = timeRange;
        this.meridian = meridian;
        this.imageName = imageName;
        String[] ends = timeRange.split("-");
        start = minuteOfDay(ends[0]);
        end = minuteOfDay(ends[1]);
    }

    private static int minuteOfDay(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * True when the present minute lies in the range. A range whose end is before its start, such
     * as "23:00-00:59", runs over midnight.
     */
    public boolean isCurrent() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (start <= end) {
            return minute >= start && minute <= end;
        }
        return minute >= start || minute <= end;
    }
}
