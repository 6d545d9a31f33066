/*
 * Sleeps two seconds, then calls the activity's removeSplashView; the finally block calls it even
 * when the sleep is interrupted.
 */
package com.landalia.human24h;

final class SplashThread extends Thread {
    final MainActivity activity;

    SplashThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(2000);
        } catch(InterruptedException ex) {
            ex.printStackTrace();
        } finally {
            activity.removeSplashView();
        }
    }
}
