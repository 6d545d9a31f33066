/*
 * Supplies the ten pages of the main pager. getItem builds a fresh fragment for positions 0 to 9
 * through each class's newInstance with empty strings. getPageTitle maps the same positions to
 * uppercased tab strings. getCount, the getItem switch and the getPageTitle switch must agree on
 * ten positions.
 */
package com.landalia.human24h;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Locale;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 9 fall through the switch and return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                // FragmentStatePagerAdapter calls getItem when it has to create a page, so each
                // call builds a new fragment.
                fragment = ChineseZodiacFragment.newInstance("", "");
                break;
            case 1:
                fragment = CurrentHourFragment.newInstance("", "");
                break;
            case 2:
                fragment = MonthFragment.newInstance("", "");
                break;
            case 3:
                fragment = CurrentMonthFragment.newInstance("", "");
                break;
            case 4:
                fragment = AllMonthFragment.newInstance("", "");
                break;
            case 5:
                fragment = CurrentSeasonFragment.newInstance("", "");
                break;
            case 6:
                fragment = AllSeasonFragment.newInstance("", "");
                break;
            case 7:
                fragment = HealthBookFragment.newInstance("", "");
                break;
            case 8:
                fragment = LockScreenFragment.newInstance("", "");
                break;
            case 9:
                fragment = HourAlarmFragment.newInstance("", "");
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the ten cases in getItem and getPageTitle; a larger count would hand the
        // pager a null fragment.
        return 10;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uppercasing follows the default locale; it changes Latin letters and leaves Chinese text
        // as it is.
        Locale locale = Locale.getDefault();
        switch (position) {
            case 0:
                return activity.getString(R.string.tab0).toUpperCase(locale);
            case 1:
                return activity.getString(R.string.tab1).toUpperCase(locale);
            case 2:
                return activity.getString(R.string.tab2).toUpperCase(locale);
            case 3:
                return activity.getString(R.string.tab3).toUpperCase(locale);
            case 4:
                return activity.getString(R.string.tab4).toUpperCase(locale);
            case 5:
                return activity.getString(R.string.tab5).toUpperCase(locale);
            case 6:
                return activity.getString(R.string.tab6).toUpperCase(locale);
            case 7:
                // From position 7 on, the string suffix is one above the position: 7 reads tab8, 9
                // reads tab10.
                return activity.getString(R.string.tab8).toUpperCase(locale);
            case 8:
                return activity.getString(R.string.tab9).toUpperCase(locale);
            case 9:
                return activity.getString(R.string.tab10).toUpperCase(locale);
        }
        return null;
    }
}
