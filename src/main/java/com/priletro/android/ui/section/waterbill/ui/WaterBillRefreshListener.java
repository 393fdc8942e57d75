/*
 * Forwards each swipe-to-refresh gesture to the activity's reloadData, holding the activity for as
 * long as the listener lives.
 */
package com.priletro.android.ui.section.waterbill.ui;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新
 */

class WaterBillRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final WaterBillActivity activity;

    WaterBillRefreshListener(WaterBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadData();
    }
}
