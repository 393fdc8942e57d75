/*
 * Closes SaleActivity when the view it is attached to is clicked, wrapping finish in the trace
 * engine's enter and exit calls so the click is recorded.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SaleActivity$2 implements View.OnClickListener {
    final SaleActivity activity;

    SaleActivity$2(final SaleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();

    }
}
