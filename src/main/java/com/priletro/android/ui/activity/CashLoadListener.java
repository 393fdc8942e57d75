/*
 * Loads more of CashActivity's withdraw history when isCanLoadMore is set, using the current page.
 */
package com.priletro.android.ui.activity;

class CashLoadListener implements com.priletro.android.widget.RefreshLayout.OnLoadListener {
  final com.priletro.android.ui.activity.CashActivity activity;
  CashLoadListener(com.priletro.android.ui.activity.CashActivity activity) {
    this.activity = activity;
  }
  @Override public void onLoad() {
		//上拉加载更多
		activity.mRefreshLayout.setLoading(false);
		if(activity.isCanLoadMore) {
            // Clearing isRefresh marks this fetch as a load-more, unlike refresh.
            activity.isRefresh = false;
			activity.mRefreshLayout.setLoading(true);
			activity.getWithdrawHistory(activity.page, 30);
		}
  }
}
