/*
 * Pull-to-refresh handler that shows the spinner, marks the load as a refresh and fetches the
 * withdraw history again from page 1.
 */
package com.priletro.android.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class FamilyCashHistoryActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
	final FamilyCashHistoryActivity activity;
	FamilyCashHistoryActivity$1(FamilyCashHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.mRefreshLayout.setRefreshing(true);
		activity.isRefresh = true;
		activity.page = 1;
		activity.getWithdrawHistory(activity.page);
	}
}
