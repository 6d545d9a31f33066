/*
 * Holds a pager and a page index fixed at construction; a tap makes that page current, and the
 * pager then tells its page listener.
 */
package com.landalia.human24h;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shows the page of the tapped tab.
 */
final class TabClickListener implements View.OnClickListener {
    final ViewPager viewPager;
    final int position;

    TabClickListener(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        viewPager.setCurrentItem(position);
    }
}
