/*
 * A click listener that closes CashActivity, with the click wrapped in NBS trace enter and exit
 * calls.
 */
package com.priletro.android.ui.activity;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class CashFinishClickListener implements android.view.View.OnClickListener {
  final com.priletro.android.ui.activity.CashActivity activity;
  CashFinishClickListener(com.priletro.android.ui.activity.CashActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(android.view.View view) {
    // Each onClick pairs one enter with one exit.
    NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
