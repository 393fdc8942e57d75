/*
 * Requests the next page when the list stops scrolling at its bottom, provided the activity allows
 * loading more and has finished refreshing.
 */
package com.priletro.android.ui.section.waterbill.ui;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * 滚动事件
 */

class WaterBillScrollListener extends RecyclerView.OnScrollListener {

    final WaterBillActivity activity;

    WaterBillScrollListener(WaterBillActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Direction 1 checks downward scrolling, so false means the last row has been reached.
            if (!ViewCompat.canScrollVertically(activity.mRecyclerView, 1)) {
                /**
                 * 可以加载更多且已经完成下拉刷新才可进行上拉加载
                 */
                if (activity.isCanLoadMore && activity.mIsFinishRefresh) {
                    // isRefresh is set false before requestData runs, so that call reads the flag
                    // as false.
                    activity.isRefresh = false;
                    activity.requestData();
                }
            }
        }
    }
}
