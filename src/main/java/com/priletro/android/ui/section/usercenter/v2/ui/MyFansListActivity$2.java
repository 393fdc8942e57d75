/*
 * Load listener for the activity's RefreshLayout that only switches loading off. Requests for more
 * fans come from the scroll listener instead.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.widget.RefreshLayout;

class MyFansListActivity$2 implements RefreshLayout.OnLoadListener {
    final MyFansListActivity activity;

    MyFansListActivity$2(MyFansListActivity myFansListActivity) {
        this.activity = myFansListActivity;
    }

    public void onLoad() {
        this.activity.mRefreshLayout.setLoading(false);
    }
}
