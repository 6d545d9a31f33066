/*
 * HourAlarmFragment's adapter holds this callback as speechListener to pass hour text for display.
 */
package com.landalia.human24h;

interface HourTextCallback {
	public void showText(String text);
}
