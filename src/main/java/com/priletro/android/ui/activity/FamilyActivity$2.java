/*
 * Click listener that finishes FamilyActivity, reporting the click to the trace engine before and
 * after.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FamilyActivity$2 implements View.OnClickListener{
    final FamilyActivity activity;

    FamilyActivity$2(FamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
