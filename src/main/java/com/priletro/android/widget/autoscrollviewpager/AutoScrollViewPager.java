/*
 * Page turning is a loop on one main-thread handler: scrollOnce turns a page and then reposts
 * itself every interval, so starting or stopping only adds or removes that one callback. The
 * autoScroll flag records whether the loop should be running. It outlives detaching, so attaching
 * to a window again resumes the loop. stoppedByTouch records that a touch-down paused the loop, so
 * the matching up or cancel restarts only a loop that the touch stopped. The constructor replaces
 * the pager's scroller so that animation durations scale by scrollDurationFactor.
 */
package com.priletro.android.widget.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns to the next page every interval ms while auto scroll runs; past the last
 * page it goes back to the first (animated when border animation is on). A touch can pause it,
 * and the page-turn animation can be slowed by a duration factor.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * The main looper runs scrollOnce on the UI thread, where setCurrentItem must be called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * In ms. The value is read on every repost, so setInterval takes effect from the next post.
     */
    private long interval = 1500;
    private boolean borderAnimation = true;
    private boolean stopScrollWhenTouch = true;
    private boolean autoScroll;
    private boolean stoppedByTouch;
    /**
     * Multiplies each page-turn duration. For example, 3.0 turns a 200 ms scroll into 600 ms, and
     * 1.0 leaves it unchanged.
     */
    private double scrollDurationFactor = 1.0;
    private final Runnable scrollOnce = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With no adapter or a single page nothing turns, but the loop still reposts, so pages
            // added later start turning without another start call.
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                // For example, with 5 pages and page 4 showing, next is 5, which is at least 5, so
                // the pager goes back to page 0.
                if (next >= adapter.getCount()) {
                    setCurrentItem(0, borderAnimation);
                } else {
                    setCurrentItem(next, true);
                }
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The page-turn scroller is swapped for one whose durations follow scrollDurationFactor.
        try {
            // These are private ViewPager fields read by name. If either is not found, the
            // exception is caught and the default scroller stays, with normal durations.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Passing the pager's own interpolator to the new scroller keeps its easing curve, so
            // only the length of the animation changes.
            scroller.set(this, new Scroller(context, (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The cast truncates. For example, 250 ms times 1.5 gives 375 ms.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                }
            });
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing before posting means repeated start calls never leave two loops turning pages
        // at once.
        handler.removeCallbacks(scrollOnce);
        handler.postDelayed(scrollOnce, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollOnce);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        this.scrollDurationFactor = scrollDurationFactor;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.removeCallbacks(scrollOnce);
            handler.postDelayed(scrollOnce, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScroll is left set, so onAttachedToWindow can restart the loop.
        handler.removeCallbacks(scrollOnce);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            // The autoScroll check means a touch on a pager the app had stopped does not start it
            // when the finger lifts.
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                    && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        // Every event still reaches the pager, so the user can swipe while the loop is paused.
        return super.dispatchTouchEvent(ev);
    }
}
