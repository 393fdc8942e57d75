/*
 * Click listener that finishes FamilyCashHistoryActivity, with trace engine enter and exit reports
 * around the call.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FamilyCashHistoryActivity$3 implements View.OnClickListener{
    final FamilyCashHistoryActivity activity;

    FamilyCashHistoryActivity$3(FamilyCashHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
