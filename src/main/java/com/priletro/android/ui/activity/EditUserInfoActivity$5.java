/*
 * Click listener whose handler only reports the click's entry and exit to the trace engine and
 * changes nothing in the activity.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class EditUserInfoActivity$5 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivity$5(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        NBSEventTraceEngine.onClickEventExit();
    }
}
