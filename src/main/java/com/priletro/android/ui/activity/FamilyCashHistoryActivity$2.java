/*
 * Load-more handler for the cash history list. It first clears the loading state. Only when
 * isCanLoadMore is set does it mark the load as not a refresh, show loading again and fetch the
 * current page.
 */
package com.priletro.android.ui.activity;

import com.priletro.android.widget.RefreshLayout;

class FamilyCashHistoryActivity$2 implements RefreshLayout.OnLoadListener {
	final FamilyCashHistoryActivity activity;
	FamilyCashHistoryActivity$2(FamilyCashHistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		activity.mRefreshLayout.setLoading(false);
		if (activity.isCanLoadMore) {
			activity.isRefresh = false;// refresh works together with load, so reset isRefresh
			activity.mRefreshLayout.setLoading(true);
			// Fetches activity.page as it stands, because this listener never changes page itself.
			activity.getWithdrawHistory(activity.page);
		}

	}
}
