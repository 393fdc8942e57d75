/*
 * A click listener that finishes BuySomthingActivity with a slide-down exit animation, wrapped in
 * NBS click tracing.
 */
package com.priletro.android.ui.activity;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
class BuySomthingFinishClickListener implements android.view.View.OnClickListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingFinishClickListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public void onClick(android.view.View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    // The transition must follow finish directly to replace the default exit animation.
    activity.overridePendingTransition(R.anim.slide_up_in,
            R.anim.slide_down_out);
    NBSEventTraceEngine.onClickEventExit();
  }
}
