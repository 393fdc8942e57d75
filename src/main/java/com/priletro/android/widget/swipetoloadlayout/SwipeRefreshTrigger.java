/*
 * Declares only onRefresh, a no-argument hook that implementations define themselves.
 */
package com.priletro.android.widget.swipetoloadlayout;

public interface SwipeRefreshTrigger {
    void onRefresh();
}
