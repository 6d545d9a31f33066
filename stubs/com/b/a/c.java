// Stand-in for the fold-animation library's fold: the view folds away in b folds over f
// milliseconds, along the orientation c, and is left INVISIBLE.
package com.b.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public class c {
    final View view;
    final boolean unfold;
    /** The number of folds. */
    public int b = 4;
    /** The orientation. */
    public g c = g.a;
    /** The duration in milliseconds. */
    public long f = 500;

    public c(View view) {
        this(view, false);
    }

    c(View view, boolean unfold) {
        this.view = view;
        this.unfold = unfold;
    }

    /** Starts the animation. */
    public void a() {
        final boolean vertical = c == g.a;
        if (vertical) {
            view.setPivotY(0);
        } else {
            view.setPivotX(0);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each fold opens (or closes) in turn: the size moves on in b even steps.
                float folds = animation.getAnimatedFraction() * b;
                int done = (int) folds;
                float inFold = folds - done;
                float open = Math.min(1f, (done + inFold * inFold * (3 - 2 * inFold)) / b);
                float scale = unfold ? open : 1 - open;
                if (vertical) {
                    view.setScaleY(scale);
                } else {
                    view.setScaleX(scale);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setVisibility(unfold ? View.VISIBLE : View.INVISIBLE);
            }
        });
        view.setVisibility(View.VISIBLE);
        animator.start();
    }
}
