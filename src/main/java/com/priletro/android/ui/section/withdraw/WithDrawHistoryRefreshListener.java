/*
 * Handles pull-to-refresh on the history list: shows the refreshing indicator, sets isRefresh and
 * restarts from page 1, with the same batch size of 30 that the load-more path uses.
 */
package com.priletro.android.ui.section.withdraw;

import android.support.v4.widget.SwipeRefreshLayout;

class WithDrawHistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final WithDrawHistoryActivity activity;

    WithDrawHistoryRefreshListener(WithDrawHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.mRefreshLayout.setRefreshing(true);
        activity.isRefresh = true;
        // page is shared with WithDrawHistoryLoadListener, which requests activity.page, so this
        // reset also moves where later load-more requests start.
        activity.page = 1;
        activity.getWithdrawHistory(activity.page, 30);
    }
}
