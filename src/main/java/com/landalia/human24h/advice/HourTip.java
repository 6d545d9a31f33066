package com.landalia.human24h.advice;

/**
 * One hour's tip. hourKeys and detailHourKeys are comma-wrapped hour lists such as ",15,";
 * text holds the tip pieces separated by '|', and detailHour names the hour's picture.
 */
final class HourTip {
    final String hourKeys;
    final String text;
    final String detailHourKeys;
    final String detailHour;

    HourTip(String hourKeys, String text, String detailHourKeys, String detailHour) {
        this.hourKeys = hourKeys;
        this.text = text;
        this.detailHourKeys = detailHourKeys;
        this.detailHour = detailHour;
    }
}
