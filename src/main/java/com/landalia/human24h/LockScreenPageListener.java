/*
 * Tracks swipes on the lock screen pager. Selecting page 0 or 1 highlights the matching one of the
 * activity's two dots, and dragging forward from page 1 finishes the activity.
 */
package com.landalia.human24h;

import android.support.v4.view.ViewPager;

final class LockScreenPageListener implements ViewPager.OnPageChangeListener {
    final LockScreenActivity activity;

    LockScreenPageListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // swiping further past the second page closes the lock screen
        if (position == 1) {
            // Finishes only while the offset is growing and is past 0.1: moving from 0.05 to 0.12
            // finishes, while easing back from 0.3 to 0.2 does not.
            if ((positionOffset > this.activity.lastOffset) && (positionOffset > 0.1)) {
                this.activity.finish();
            }
            this.activity.lastOffset = positionOffset;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 2 leaves both dots as they were.
        if (position == 0) {
            this.activity.firstDot.setBackgroundResource(R.drawable.circle_dot_selected);
            this.activity.secondDot.setBackgroundResource(R.drawable.circle_dot);
        } else if (position == 1) {
            this.activity.firstDot.setBackgroundResource(R.drawable.circle_dot);
            this.activity.secondDot.setBackgroundResource(R.drawable.circle_dot_selected);
        }
    }

}
