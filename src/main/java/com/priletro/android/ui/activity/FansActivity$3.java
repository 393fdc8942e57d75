package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FansActivity$3 implements View.OnClickListener {
    final FansActivity this$0;

    FansActivity$3(FansActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Closes the activity. The enter and exit trace calls bracket finish and must stay paired.
     */
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.this$0.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
