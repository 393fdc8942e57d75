package com.priletro.android.ui.section.usercenter.v2.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.ab.util.AbToastUtil;
import com.priletro.android.R;
import com.priletro.android.utils.CommonUtil;

class MyFansListActivity$1 implements SwipeRefreshLayout.OnRefreshListener {
    final MyFansListActivity this$0;

    MyFansListActivity$1(MyFansListActivity myFansListActivity) {
        this.this$0 = myFansListActivity;
    }

    /**
     * Without network the spinner is stopped here, or it would keep spinning, and the empty view
     * replaces the loading view. With network, a reload runs only once the loading view is gone.
     */
    public void onRefresh() {
        if (!CommonUtil.isAvailableNetwork(this.this$0.mContext)) {
            AbToastUtil.showToast(this.this$0.mContext, R.string.network_isnot_available);
            this.this$0.mLoadingView.setVisibility(View.GONE);
            this.this$0.mEmptyView.setVisibility(View.VISIBLE);
            this.this$0.mRefreshLayout.setRefreshing(false);
        } else if (this.this$0.mLoadingView.getVisibility() == View.GONE) {
            this.this$0.mRefreshLayout.setRefreshing(true);
            this.this$0.mRefreshLayout.setLoading(false);
            // Reset to page 1 before the request, since load-more sends this same page field.
            this.this$0.page = 1;
            this.this$0.isRefresh = true;
            this.this$0.mUserCenterPresenter.getFansList(String.valueOf(this.this$0.page), this.this$0.saleman_sid);
        }
    }
}
