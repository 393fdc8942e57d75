/*
 * Click listener that opens the activity's edit dialog for the nickname, type 100, filled in with
 * the text currently shown in mNickName. The call sits between trace engine enter and exit
 * reports.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
class EditUserInfoActivity$2 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivity$2(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.editDialog(100, R.string.nickname_edit, activity.mNickName.getText().toString());
        NBSEventTraceEngine.onClickEventExit();
    }
}
