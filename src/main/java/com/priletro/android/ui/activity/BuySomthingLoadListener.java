/*
 * A load listener that only clears the loading state of BuySomthingActivity's refresh layout and
 * fetches nothing.
 */
package com.priletro.android.ui.activity;

class BuySomthingLoadListener implements com.priletro.android.widget.RefreshLayout.OnLoadListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingLoadListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public void onLoad() {
    activity.mRefreshLayout.setLoading(false);
  }
}
