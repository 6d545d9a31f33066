/*
 * Reposts itself every second on the fragment's handler. When more than 1000 ms have passed since
 * lastUpdate, it refreshes the time and the zodiac image and then advances frameIndex.
 */
package com.landalia.human24h;

final class PeriodicUpdateTask implements Runnable {
    final ChineseZodiacFragment fragment;

    PeriodicUpdateTask(ChineseZodiacFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (System.currentTimeMillis() - fragment.lastUpdate > 1000) {
            fragment.lastUpdate = System.currentTimeMillis();
            fragment.updateTime();
            fragment.updateZodiacImage();

            fragment.frameIndex++;
        }
        fragment.handler.postDelayed(this, 1000L);
    }
}
