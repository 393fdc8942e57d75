/*
 * Scroll listener that asks CustomHomeSubActivity for the next page once the list comes to rest at
 * its bottom. It reads the activity's mRecyclerView, isCanLoadMore and mIsFinishRefresh fields
 * directly, then calls getLiveTagList.
 */
package com.priletro.android.ui.section.listvideo.ui;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

/**
 * 加载更多监听器
 *
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final CustomHomeSubActivity activity;

    LoadMoreScrollListener(CustomHomeSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滚动到底部
            boolean isBottom = !ViewCompat.canScrollVertically(activity.mRecyclerView, 1);
            // A load starts only when all three hold: the list cannot scroll further down,
            // isCanLoadMore is true and mIsFinishRefresh is true. Checking only on the idle state
            // means a fling triggers at most one request, once it stops.
            if (isBottom && activity.isCanLoadMore && activity.mIsFinishRefresh) { //滚动到了底部
                activity.getLiveTagList();
            }
        }
    }
}
