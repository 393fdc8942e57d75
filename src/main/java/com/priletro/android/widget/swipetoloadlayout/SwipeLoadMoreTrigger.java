/*
 * Declares only onLoadMore, a no-argument hook that implementations define themselves.
 */
package com.priletro.android.widget.swipetoloadlayout;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
