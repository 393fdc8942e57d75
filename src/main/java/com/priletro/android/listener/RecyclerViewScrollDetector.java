/*
 * Turns RecyclerView scroll events into three abstract hooks. Vertical moves larger than a fixed
 * threshold report a direction. When scrolling settles at the bottom of the list, the load-more
 * hook is called.
 */
package com.priletro.android.listener;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

public abstract class RecyclerViewScrollDetector extends RecyclerView.OnScrollListener {
    private int mScrollThreshold = 10;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The test is strictly greater than, so with the threshold of 10 a dy of 10 is ignored, 11
        // calls onScrollUp and -15 calls onScrollDown.
        boolean isSignificantDelta = Math.abs(dy) > mScrollThreshold;
        if (isSignificantDelta) {
            if (dy > 0) {
                onScrollUp();
            } else {
                onScrollDown();
            }
        }
    }

    /**
     * These hooks are package-private, so only subclasses declared in this package can implement
     * them.
     */
    abstract void onScrollUp();

    abstract void onScrollDown();

    abstract void onScrollLoadMore();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Direction 1 asks whether the view can still scroll down, and false means the end of
            // the content is reached. This check runs on every change to idle, so the hook fires
            // again each time scrolling stops at the bottom.
            if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                onScrollLoadMore();
            }
        }
    }

}
