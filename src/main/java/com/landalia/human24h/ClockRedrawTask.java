/*
 * While the view's running flag stays true, calls postInvalidate, which works off the UI thread,
 * every second; an interrupt ends the loop.
 */
package com.landalia.human24h;

final class ClockRedrawTask implements Runnable {
    final MyTCMClockView clockView;

    ClockRedrawTask(MyTCMClockView clockView) {
        this.clockView = clockView;
    }

    @Override
    public void run() {
        try {
            while (clockView.running) {
                clockView.postInvalidate();
                Thread.sleep(1000);
            }
        } catch(InterruptedException ex) {
        }
    }
}
