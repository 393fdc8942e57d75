/*
 * Click listener that closes EditUserInfoActivity, reporting the click to the trace engine before
 * and after finish.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class EditUserInfoActivity$1 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivity$1(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
