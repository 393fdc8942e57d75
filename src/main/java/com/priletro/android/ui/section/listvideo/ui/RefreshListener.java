/*
 * Pull-to-refresh handler for CustomHomeSubActivity. Without a network it shows a toast, hides the
 * spinner, shows the empty view when the adapter list is empty, and stops the refresh indicator.
 * With a network it reloads through initList only when the loading spinner is gone,
 * mIsFinishRefresh is true and the pull is not a fast repeat.
 */
package com.priletro.android.ui.section.listvideo.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ab.util.AbToastUtil;
import com.priletro.android.R;
import com.priletro.android.utils.CommonUtil;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CustomHomeSubActivity activity;

    //刷新监听
    RefreshListener(CustomHomeSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!CommonUtil.isAvailableNetwork(activity.mContext)) {
            AbToastUtil.showToast(activity.mContext, R.string.network_isnot_available);
            activity.mLoadingProgress.setVisibility(View.GONE);
            // A null mAdapters leaves the empty view as it is; only a present but empty list shows
            // it.
            if (activity.mAdapters != null && activity.mAdapters.size() <= 0) {
                activity.mEmptyView.setVisibility(View.VISIBLE);
            }
            activity.mRefreshLayout.setRefreshing(false);
        } else {
            // Each early return calls setRefreshing(false) first, so the indicator started by the
            // pull gesture does not keep spinning when no reload runs.
            if (activity.mLoadingProgress.getVisibility() != View.GONE) {
                activity.mRefreshLayout.setRefreshing(false);
                return;
            }
            if (!activity.mIsFinishRefresh) {
                activity.mRefreshLayout.setRefreshing(false);
                return;
            }
            // 防重复点击
            if (CommonUtil.isFastDoubleClick()) {
                activity.mRefreshLayout.setRefreshing(false);
                return;
            }

            activity.mRefreshLayout.setRefreshing(true);
            activity.initList();
        }
    }
}
