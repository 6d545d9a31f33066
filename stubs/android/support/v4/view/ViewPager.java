// Stand-in for the support library's ViewPager: shows one page of a fragment pager adapter at a
// time, changes page on a swipe or on request, and reports the drag and the selection to a cm.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.v;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private final int touchSlop;
    private v adapter;
    private cm listener;
    private View[] pages;
    private int current;
    private float downX;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(v adapter) {
        this.adapter = adapter;
        pages = new View[adapter.c()];
        show(0);
    }

    public void setOnPageChangeListener(cm listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= pages.length || item == current) {
            return;
        }
        show(item);
        if (listener != null) {
            listener.b(item);
        }
    }

    private void show(int item) {
        if (pages[item] == null) {
            pages[item] = adapter.instantiate(item, this);
            addView(pages[item]);
        }
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == item ? VISIBLE : GONE);
                pages[i].setTranslationX(0);
            }
        }
        current = item;
        adapter.setPrimary(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            startDrag();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag();
                }
                drag(fraction(ev));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    endDrag(fraction(ev));
                }
                break;
        }
        return true;
    }

    private void startDrag() {
        dragging = true;
        if (listener != null) {
            listener.a(1);
        }
    }

    /** How far the finger moved, in pages: above 0 toward the next page, below 0 toward the one before. */
    private float fraction(MotionEvent ev) {
        float fraction = (downX - ev.getX()) / Math.max(1, getWidth());
        float lowest = current == 0 ? 0 : -1;
        float highest = current == pages.length - 1 ? 0 : 1;
        return Math.max(lowest, Math.min(highest, fraction));
    }

    private void drag(float fraction) {
        pages[current].setTranslationX(-fraction * getWidth());
        if (listener != null) {
            int position = fraction < 0 ? current - 1 : current;
            float offset = fraction < 0 ? 1 + fraction : fraction;
            listener.a(position, offset, (int) (offset * getWidth()));
        }
    }

    private void endDrag(float fraction) {
        dragging = false;
        pages[current].setTranslationX(0);
        if (fraction > 1 / 3f) {
            setCurrentItem(current + 1);
        } else if (fraction < -1 / 3f) {
            setCurrentItem(current - 1);
        }
        if (listener != null) {
            listener.a(0);
        }
    }
}
