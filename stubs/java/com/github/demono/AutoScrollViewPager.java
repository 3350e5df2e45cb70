// Small replacement for the AutoScrollViewPager library (not served by any registry here), not the
// real library: a ViewPager that moves to the next page every slide interval while auto scroll is
// on, back to the first page after the last when it cycles, and that holds still while touched
// when told to.
package com.github.demono;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = this::advance;
    private int slideInterval = 5000;
    private boolean cycle;
    private boolean stopWhenTouch;
    private boolean autoScroll;
    private boolean touched;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    /** Milliseconds between two pages. */
    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
        if (autoScroll) {
            schedule();
        }
    }

    public void setCycle(boolean cycle) {
        this.cycle = cycle;
    }

    public void setStopWhenTouch(boolean stopWhenTouch) {
        this.stopWhenTouch = stopWhenTouch;
    }

    private void schedule() {
        handler.removeCallbacks(advance);
        if (!touched) {
            handler.postDelayed(advance, slideInterval);
        }
    }

    private void advance() {
        PagerAdapter adapter = getAdapter();
        int count = adapter != null ? adapter.getCount() : 0;
        if (count > 1) {
            int next = getCurrentItem() + 1;
            if (next < count) {
                setCurrentItem(next, true);
            } else if (cycle) {
                setCurrentItem(0, false);
            } else {
                autoScroll = false;
            }
        }
        if (autoScroll) {
            schedule();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touched = true;
                handler.removeCallbacks(advance);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                touched = false;
                if (autoScroll) {
                    schedule();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            schedule();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
