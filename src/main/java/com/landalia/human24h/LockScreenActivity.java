package com.landalia.human24h;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The lock screen: the clock, the current hour and a last page, with two dots that follow the
 * page. Swiping on from the second page closes it (LockScreenPageListener).
 */
public final class LockScreenActivity extends FragmentActivity {
    View firstDot;
    View secondDot;
    float lastOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        firstDot = findViewById(R.id.firstDot);
        secondDot = findViewById(R.id.secondDot);
        ViewPager viewPager = (ViewPager) findViewById(R.id.lockScreenViewPager);
        viewPager.setAdapter(new LockScreenPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new LockScreenPageListener(this));
    }
}
