// Stand-in for the view-animation library's effect player: Flash makes the view blink.
package com.a.a.a;

import android.animation.ObjectAnimator;
import android.view.View;

public final class d_2 {
    final b_2 effect;
    /** The duration in milliseconds. */
    public long c = 1000;

    d_2(b_2 effect) {
        this.effect = effect;
    }

    /** Plays the effect on the view. */
    public void a(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f, 1f, 0f, 1f).setDuration(c).start();
    }
}
