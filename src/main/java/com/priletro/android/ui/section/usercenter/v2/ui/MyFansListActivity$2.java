package com.priletro.android.ui.section.usercenter.v2.ui;

import com.priletro.android.widget.RefreshLayout;

class MyFansListActivity$2 implements RefreshLayout.OnLoadListener {
    final MyFansListActivity this$0;

    MyFansListActivity$2(MyFansListActivity myFansListActivity) {
        this.this$0 = myFansListActivity;
    }

    /**
     * This only clears the loading indicator. Loading more pages is handled by the scroll
     * listener, not here.
     */
    public void onLoad() {
        this.this$0.mRefreshLayout.setLoading(false);
    }
}
