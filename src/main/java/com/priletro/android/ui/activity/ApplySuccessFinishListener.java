/*
 * A click listener that closes ApplySuccessActivity, with the click wrapped in NBS trace enter and
 * exit calls.
 */
package com.priletro.android.ui.activity;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ApplySuccessFinishListener implements android.view.View.OnClickListener {
  final com.priletro.android.ui.activity.ApplySuccessActivity activity;
  ApplySuccessFinishListener(com.priletro.android.ui.activity.ApplySuccessActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(android.view.View view) {
    // The enter and exit calls bracket finish so the trace engine records the whole click.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
