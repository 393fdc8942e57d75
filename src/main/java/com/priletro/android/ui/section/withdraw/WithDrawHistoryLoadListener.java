/*
 * Answers the history list's load-more request by fetching the activity's current page in batches
 * of 30, but only while isCanLoadMore is set.
 */
package com.priletro.android.ui.section.withdraw;

import com.priletro.android.widget.RefreshLayout;

class WithDrawHistoryLoadListener implements RefreshLayout.OnLoadListener {
    private final WithDrawHistoryActivity activity;

    WithDrawHistoryLoadListener(WithDrawHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad() {
        // The loading indicator is cleared first, so it does not stay on when no further page is
        // fetched. isRefresh is then set false, the opposite of what
        // WithDrawHistoryRefreshListener sets.
        activity.mRefreshLayout.setLoading(false);
        if (activity.isCanLoadMore) {
            activity.isRefresh = false;
            activity.mRefreshLayout.setLoading(true);
            activity.getWithdrawHistory(activity.page, 30);
        }
    }
}
