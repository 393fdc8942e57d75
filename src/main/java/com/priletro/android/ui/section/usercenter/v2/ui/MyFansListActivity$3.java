package com.priletro.android.ui.section.usercenter.v2.ui;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class MyFansListActivity$3 implements AbsListView.OnScrollListener {
    final MyFansListActivity this$0;

    MyFansListActivity$3(MyFansListActivity myFansListActivity) {
        this.this$0 = myFansListActivity;
    }

    /**
     * Loads more only when scrolling has stopped (state 0), the last item is visible and the list
     * cannot scroll further down.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if ((scrollState == 0 && view.getLastVisiblePosition() == view.getCount() - 1) && !ViewCompat.canScrollVertically(view, 1)) {
            // Previous loading state is cleared first; isCanLoadMore then decides whether a
            // request goes out. page is sent as is and never advanced here.
            this.this$0.mRefreshLayout.setLoading(false);
            if (this.this$0.isCanLoadMore) {
                this.this$0.isRefresh = false;
                this.this$0.mRefreshLayout.setLoading(true);
                this.this$0.mUserCenterPresenter.getFansList(String.valueOf(this.this$0.page), this.this$0.saleman_sid);
            }
        }
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
