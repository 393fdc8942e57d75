/*
 * Handles a click on the picture preview by running the save-and-return runnable, wrapped in
 * NBSEventTraceEngine enter and exit calls.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class PreviewPicActivity$1 implements View.OnClickListener {
  final PreviewPicActivity activity;

  PreviewPicActivity$1(PreviewPicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // Clicks arrive on the UI thread, so runOnUiThread runs the runnable at once, inside the
    // traced enter/exit span.
    this.activity.runOnUiThread(new PreviewPicActivity$1$1(this));
    NBSEventTraceEngine.onClickEventExit();
  }
}
