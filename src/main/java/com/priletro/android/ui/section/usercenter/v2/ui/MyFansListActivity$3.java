/*
 * Scroll listener that asks mUserCenterPresenter for the next page of fans once the list stops at
 * its bottom and isCanLoadMore allows it.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class MyFansListActivity$3 implements AbsListView.OnScrollListener {
    final MyFansListActivity activity;

    MyFansListActivity$3(MyFansListActivity myFansListActivity) {
        this.activity = myFansListActivity;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // All three checks must hold: the list is idle, its last item is visible, and it cannot
        // scroll further down (direction 1). Example: with 20 items, position 19 visible and no
        // downward scroll left, a load starts.
        if ((scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) && !ViewCompat.canScrollVertically(view, 1)) {
            this.activity.mRefreshLayout.setLoading(false);
            // The loading flag is cleared first and set again only when another page is allowed.
            // page is sent as it stands, so advancing it is left to whatever handles the response.
            if (this.activity.isCanLoadMore) {
                this.activity.isRefresh = false;
                this.activity.mRefreshLayout.setLoading(true);
                this.activity.mUserCenterPresenter.getFansList(String.valueOf(this.activity.page), this.activity.saleman_sid);
            }
        }
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
