/*
 * Finds which of the twelve periods in hours is current by scanning for the first entry whose
 * isCurrent returns true, then uses that entry's name to look up strings in two shared static
 * maps.
 */
package com.landalia.human24h.advice;

import java.util.HashMap;

public final class ShichenTable {
    static HashMap organByHour = new ShichenOrganMap();
    static HashMap aliasByHour = new HourAdviceMap();

    /**
     * Returns null when no entry reports itself current, so callers must check.
     */
    public static ZodiacInfo currentHour() {
        for (ZodiacInfo hr : hours) {
            if (hr.isCurrent())
                return hr;
        }
        return null;
    }

    public static String currentOrgan() {
        String hr = currentHourName();
        // A name without a key, including the empty result when nothing is current, yields the
        // empty string.
        return organByHour.containsKey(hr) ? (String)organByHour.get(hr) : "";
    }

    public static String currentAlias() {
        String hr = currentHourName();
        return organByHour.containsKey(hr) ? (String)aliasByHour.get(hr) : "";
    }

    private static String currentHourName() {
        for (ZodiacInfo hr : hours) {
            if (hr.isCurrent())
                return hr.name;
        }
        return "";
    }

    /**
     * Names here must match the map keys exactly; the first period spans midnight.
     */
    static ZodiacInfo hours[] = {
        new ZodiacInfo("子时", "23:00-00:59", "gb","rat"),
        new ZodiacInfo("丑时", "01:00-02:59", "lr","ox"),
        new ZodiacInfo("寅时", "03:00-04:59", "lu","tiger"),
        new ZodiacInfo("卯时", "05:00-06:59", "li","hare"),
        new ZodiacInfo("辰时", "07:00-08:59", "st","dragon"),
        new ZodiacInfo("巳时", "09:00-10:59", "sp","snake"),
        new ZodiacInfo("午时", "11:00-12:59", "ht","horse"),
        new ZodiacInfo("未时", "13:00-14:59", "si","sheep"),
        new ZodiacInfo("申时", "15:00-16:59", "bl","monkey"),
        new ZodiacInfo("酉时", "17:00-18:59", "ki","cock"),
        new ZodiacInfo("戌时", "19:00-20:59", "pc","dog"),
        new ZodiacInfo("亥时", "21:00-22:59", "tw","pig")
    };

}
