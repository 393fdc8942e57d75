/*
 * A retry button listener for BuySomthingActivity: it hides the failure button and repeats the
 * first load, mode 1, for mChatRoomId.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BuySomthingRetryClickListener implements android.view.View.OnClickListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingRetryClickListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(android.view.View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // Hiding the button before the request keeps a second tap from sending another request.
    activity.mFaildBtn.setVisibility(View.GONE);
    //加载数据
    activity.getDataByChatRoomId(activity.mChatRoomId, 1);//首次加载
    NBSEventTraceEngine.onClickEventExit();
  }
}
