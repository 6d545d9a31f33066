/*
 * Covers three parts of the lock screen. The card on page 8 starts and stops LockScreenService and
 * flips its label. The service starts LockScreenActivity on screen-on, in a new task, only while
 * the service exists. In the lock screen's pager the dots follow the page, and a leftward drag
 * closes the activity only from the second page. drag feeds raw touch events to the pager so the
 * swipe goes through its own touch handling.
 */
package com.landalia.human24h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetGuide();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void cardTurnsTheLockScreenServiceOnAndOff() {
        MainActivity activity = AppTestSupport.startMain(8).get();
        TextView status = activity.findViewById(R.id.lockScreenTextView);
        // Before any tap the label offers to turn the lock screen on.
        assertEquals("开启锁屏", status.getText().toString());
        View card = activity.findViewById(R.id.lockScreenCardView);

        card.performClick();
        // getNextStartedService takes the intent off Robolectric's queue, so each tap's effect is
        // read once.
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("关闭锁屏", status.getText().toString());

        card.performClick();
        assertEquals(LockScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("开启锁屏", status.getText().toString());
    }

    @Test
    public void screenOnOpensLockScreenOnlyWhileServiceRuns() {
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        AppTestSupport.idle(0);
        // Screen-off opens nothing, and only screen-on does.
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        AppTestSupport.idle(0);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is started from the service rather than from an activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        AppTestSupport.idle(0);
        // Once the service is destroyed, screen-on no longer opens the lock screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Sends a down and two moves 10 ms apart along the view's vertical middle, with no up. For a
     * width of 1000, going from 0.9 to 0.6 gives x values of 900, 750 and 600.
     */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, y, 0));
    }

    @Test
    public void dotsFollowThePageAndSwipingOnFromTheSecondPageCloses() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.lockScreenViewPager);
        View firstDot = activity.findViewById(R.id.firstDot);
        View secondDot = activity.findViewById(R.id.secondDot);
        assertEquals(R.drawable.circle_dot_selected, shadowOf(firstDot.getBackground()).getCreatedFromResId());

        // A drag on the first page shows the second but does not close.
        float width = pager.getWidth();
        // A 30% drag to the left on the first page does not finish the activity.
        drag(pager, width * 0.9f, width * 0.6f);
        assertFalse(activity.isFinishing());

        // Jumps to the second page without animation, so the dot backgrounds can be read at once.
        pager.setCurrentItem(1, false);
        assertEquals(R.drawable.circle_dot, shadowOf(firstDot.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.circle_dot_selected, shadowOf(secondDot.getBackground()).getCreatedFromResId());
        // A drag to the right on the second page does not close it.
        drag(pager, width * 0.9f, width * 0.95f);
        assertFalse(activity.isFinishing());
        // A drag to the left on the second page finishes the activity.
        drag(pager, width * 0.9f, width * 0.7f);
        assertTrue(activity.isFinishing());
    }
}
