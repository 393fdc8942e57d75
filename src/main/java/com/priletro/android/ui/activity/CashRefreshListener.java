/*
 * A pull-to-refresh listener that reloads CashActivity's withdraw history from page 1.
 */
package com.priletro.android.ui.activity;

class CashRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
  final com.priletro.android.ui.activity.CashActivity activity;
  CashRefreshListener(com.priletro.android.ui.activity.CashActivity activity) {
    this.activity = activity;
  }
  @Override public void onRefresh() {
		activity.mRefreshLayout.setRefreshing(true);
		activity.isRefresh = true;
		// The page is reset to 1 before fetching, so a refresh always restarts from the first
		// page.
		activity.page = 1 ;
		activity.getWithdrawHistory(activity.page, 30);
  }
}
