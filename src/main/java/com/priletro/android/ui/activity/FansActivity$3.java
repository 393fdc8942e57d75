/*
 * Finishes the activity when the bound view is clicked, with the finish call wrapped in
 * NBSEventTraceEngine enter and exit trace calls.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FansActivity$3 implements View.OnClickListener {
    final FansActivity activity;

    FansActivity$3(FansActivity activity) {
        this.activity = activity;
    }

    /**
     * finish runs between the trace calls, so the exit call is reached only if finish returns
     * normally.
     */
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
