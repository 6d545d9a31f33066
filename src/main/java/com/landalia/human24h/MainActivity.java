/*
 * Builds the main screen. onCreate copies the stored hour alarm settings into the shared
 * SleepGuide, schedules HourAlarmReceiver, asks for notification permission on API 33 and up,
 * fills the pager and adds one tab per page. The activity is its own page listener, so the tab
 * marking follows swipes and tab taps alike, and a background SplashThread later calls
 * removeSplashView. onPause writes SleepGuide's settings back to the preferences and the private
 * map file.
 */
package com.landalia.human24h;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landalia.human24h.advice.HourTipRepository;
import com.landalia.human24h.advice.SleepGuide;

import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * The launcher: the ten pages of MainPagerAdapter under their tabs, covered by a splash view that
 * SplashThread removes after two seconds.
 */
public final class MainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    private View splashView;
    private LinearLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SleepGuide keeps the first caller's Context for its asset loaders, so it is made here.
        SleepGuide guide = SleepGuide.getInstance(getApplicationContext());
        // The saved values are copied onto the SleepGuide, which is what onPause writes back.
        HourTipRepository settings = new HourTipRepository(this);
        guide.alarmEnabled = settings.alarmEnabled;
        guide.noticeEnabled = settings.noticeEnabled;
        guide.hourMap = settings.hourMap;
        // This runs on every create; AlarmManager replaces an alarm set with an equal
        // PendingIntent, so the hourly alarm is not doubled.
        HourAlarmReceiver.schedule(this);
        // POST_NOTIFICATIONS is a runtime permission from API 33; below it, notifications need no
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
        setContentView(R.layout.activity_main);
        splashView = findViewById(R.id.splashView);
        tabLayout = (LinearLayout) findViewById(R.id.tabLinearLayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        MainPagerAdapter adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        // Each tab carries its page index, so a tap sets that page through TabClickListener.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.tab, tabLayout, false);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(new TabClickListener(viewPager, i));
            tabLayout.addView(tab);
        }
        // Setting the adapter fires no selection for page 0, so the first tab is marked here by
        // hand.
        onPageSelected(0);
        new SplashThread(this).start();
    }

    /** Called off the UI thread by SplashThread. */
    final void removeSplashView() {
        runOnUiThread(() -> splashView.setVisibility(View.GONE));
    }

    /** Keeps the hour alarm page's settings where HourTipRepository reads them. */
    @Override
    protected void onPause() {
        super.onPause();
        // Passing null works because onCreate already made the instance with a Context.
        SleepGuide guide = SleepGuide.getInstance(null);
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("alarmCheck", guide.alarmEnabled)
                .putBoolean("noticeCheck", guide.noticeEnabled)
                .apply();
        // The map is serialized whole into the app's private file named by mapFileName.
        try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(guide.mapFileName, MODE_PRIVATE))) {
            out.writeObject(guide.hourMap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** Marks the selected page's tab and scrolls it into sight. */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setSelected(i == position);
        }
        View tab = tabLayout.getChildAt(position);
        ((HorizontalScrollView) tabLayout.getParent()).smoothScrollTo(tab.getLeft(), 0);
    }
}
