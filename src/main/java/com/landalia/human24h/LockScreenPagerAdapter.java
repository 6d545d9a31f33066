/*
 * Supplies the three lock screen pages in order: the zodiac page, the current-hour page and
 * ScreenLockFragment, each created fresh with empty arguments.
 */
package com.landalia.human24h;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public final class LockScreenPagerAdapter extends FragmentPagerAdapter {
    final LockScreenActivity activity;

    public LockScreenPagerAdapter(final LockScreenActivity activity, final FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public final Fragment getItem(final int position) {
        // A position outside 0 to 2 returns null, and getCount keeps the pager to those three.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = ChineseZodiacFragment.newInstance("", "");
                break;
            case 1:
                fragment = CurrentHourFragment.newInstance("", "");
                break;
            case 2:
                fragment = ScreenLockFragment.newInstance("", "");
                break;
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        // This count must match the cases in getItem.
        return 3;
    }
}
