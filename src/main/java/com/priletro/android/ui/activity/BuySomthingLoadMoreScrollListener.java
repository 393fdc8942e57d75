/*
 * Triggers paging in BuySomthingActivity when the list stops scrolling at its last item and cannot
 * scroll further down. It fetches mode 2 for mChatRoomId when isCanLoadMore is set.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class BuySomthingLoadMoreScrollListener implements android.widget.AbsListView.OnScrollListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingLoadMoreScrollListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public void onScrollStateChanged(android.widget.AbsListView view, int scrollState) {
    //判断是否滚动到底部
		if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&&view.getLastVisiblePosition() == (view.getCount()-1)
				&& !ViewCompat.canScrollVertically(view, 1)){
			// Loading is reset first, so it stays off whenever isCanLoadMore is false.
			activity.mRefreshLayout.setLoading(false);//先关闭，再定义
			if(activity.isCanLoadMore) {
				activity.mRefreshLayout.setLoading(true);
				// Mode 2 is used here; refresh and retry use 1.
				activity.getDataByChatRoomId(activity.mChatRoomId, 2);
			}
		}
  }
  @Override public void onScroll(android.widget.AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }
}
