/*
 * Pull-to-refresh handler for MyFansListActivity. Without a network it shows a toast, swaps the
 * loading view for the empty view and stops the spinner. Otherwise it restarts the fans list from
 * page 1 through mUserCenterPresenter.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ab.util.AbToastUtil;
import com.priletro.android.R;
import com.priletro.android.utils.CommonUtil;

class MyFansListActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
    final MyFansListActivity activity;

    MyFansListActivity$1(MyFansListActivity myFansListActivity) {
        this.activity = myFansListActivity;
    }

    public void onRefresh() {
        // The refresh spinner is turned off here because no request will complete it.
        if (!CommonUtil.isAvailableNetwork(this.activity.mContext)) {
            AbToastUtil.showToast(this.activity.mContext, R.string.network_isnot_available);
            this.activity.mLoadingView.setVisibility(View.GONE);
            this.activity.mEmptyView.setVisibility(View.VISIBLE);
            this.activity.mRefreshLayout.setRefreshing(false);
        } else if (this.activity.mLoadingView.getVisibility() == View.GONE) {
            this.activity.mRefreshLayout.setRefreshing(true);
            this.activity.mRefreshLayout.setLoading(false);
            // page goes back to 1, and isRefresh is true here but false on the scroll listener's
            // load-more path. That flag marks which kind of fans request is outstanding.
            this.activity.page = 1;
            this.activity.isRefresh = true;
            this.activity.mUserCenterPresenter.getFansList(String.valueOf(this.activity.page), this.activity.saleman_sid);
        }
    }
}
