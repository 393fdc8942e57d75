/*
 * Pull-to-refresh on BuySomthingActivity reloads mChatRoomId with mode 1, the same call used for
 * the first load.
 */
package com.priletro.android.ui.activity;

class BuySomthingRefreshListener implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingRefreshListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public void onRefresh() {
    activity.getDataByChatRoomId(activity.mChatRoomId, 1);
  }
}
