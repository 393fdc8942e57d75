/*
 * Click listener that opens the edit dialog for the signature, type 101, filled in with mSign's
 * current text. It sits between trace engine enter and exit calls.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
class EditUserInfoActivity$3 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivity$3(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.editDialog(101, R.string.sign_eidt, activity.mSign.getText().toString());
        NBSEventTraceEngine.onClickEventExit();
    }
}
