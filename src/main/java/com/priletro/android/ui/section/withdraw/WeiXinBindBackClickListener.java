/*
 * Closes the given WeiXinBindActivity when its view is clicked. The finish() call is wrapped in
 * NBSEventTraceEngine enter and exit calls so the click is recorded as one traced event.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class WeiXinBindBackClickListener implements View.OnClickListener {
    private final WeiXinBindActivity activity;

    WeiXinBindBackClickListener(WeiXinBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The enter call opens the trace before finish and the exit call closes it after, so the
        // trace spans the whole handler.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
