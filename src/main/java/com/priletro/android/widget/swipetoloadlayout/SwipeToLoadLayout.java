/*
 * Decides from touch events when a downward pull on the swipe_target child becomes a refresh.
 * onInterceptTouchEvent takes the gesture once the target is at its top and the finger has moved
 * down past the touch slop. onTouchEvent then starts a refresh on release if the pull from the
 * down point exceeded triggerDistance. refreshing guards both the interception and repeat calls of
 * the listener.
 */
package com.priletro.android.widget.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.priletro.android.R;

/**
 * Holds a scrolling child with id swipe_target. Pulling down while that child is at its top, by
 * more than 80dp, starts a refresh; setRefreshing(true) starts one too. Starting a refresh calls
 * the OnRefreshListener once; setRefreshing(false) ends it. setEmptyViewShow(true) hides the
 * target, for an empty list.
 */
public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;
    private final float triggerDistance;
    private final int touchSlop;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 80dp in pixels; for example, 240 px at density 3.
        triggerDistance = 80 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        // The listener runs only on a change from false to true, so a repeated setRefreshing(true)
        // does not call it again.
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public void setEmptyViewShow(boolean show) {
        View target = findViewById(R.id.swipe_target);
        if (target != null) {
            // INVISIBLE keeps the target's space in the layout while hiding it.
            target.setVisibility(show ? INVISIBLE : VISIBLE);
        }
    }

    private boolean targetAtTop() {
        View target = findViewById(R.id.swipe_target);
        // canScrollVertically(-1) is false at the top of the content. A layout without a target
        // counts as being at the top.
        return target == null || !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // downY is the start point for both the slop check and the release distance.
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Returning true sends the rest of the gesture to onTouchEvent. Upward moves and moves
            // during a refresh pass to the child.
            return !refreshing && targetAtTop() && ev.getY() - downY > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With density 3, a release 200 px below the down point does nothing, while 250 px starts
        // a refresh.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > triggerDistance) {
            setRefreshing(true);
        }
        return true;
    }
}
