/*
 * Click listener that closes the income screen by finishing its activity, with NBS trace calls
 * around the handler.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class InComeActivity$2

implements View.OnClickListener

{

  /**
   * The activity that a click finishes.
   */
  final InComeActivity activity;

  InComeActivity$2(InComeActivity activity)
  {
    this.activity = activity;
  }



  public void onClick(View view)

  {

    NBSEventTraceEngine.onClickEventEnter(view, this);

    this.activity.finish();

    NBSEventTraceEngine.onClickEventExit();

  }

}
