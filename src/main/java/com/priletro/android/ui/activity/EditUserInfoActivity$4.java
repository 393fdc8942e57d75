/*
 * Click listener that starts WeelTimeChooseDialogActivity for a result with request code 3004. The
 * chosen value comes back through EditUserInfoActivity's result handling for that code.
 */
package com.priletro.android.ui.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class EditUserInfoActivity$4 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivity$4(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.startActivityForResult(
                new Intent(activity.mContext, WeelTimeChooseDialogActivity.class), 3004);
        NBSEventTraceEngine.onClickEventExit();
    }
}
