/*
 * Click listener that opens ModifyMobileActivity for request code 3003. It picks the mode by
 * whether the signed-in user already has a mobile number. With a number it passes type 1 and the
 * number shown on screen; without one it passes type 7 and no number.
 */
package com.priletro.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.global.EgApplication;
import com.priletro.android.utils.CommonUtil;

@NBSInstrumented
class EditUserInfoActivity$6 implements View.OnClickListener{
    final EditUserInfoActivity activity;

    EditUserInfoActivity$6(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Fast repeat clicks are ignored, but the exit trace call is still made so each enter has
        // a matching exit.
        if (CommonUtil.isFastDoubleClick()) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        if (!TextUtils.isEmpty(EgApplication.getInstance().getSelf()
                .getMobile())) {
            Intent mobileIntent = new Intent(activity.mContext,
                    ModifyMobileActivity.class);
            mobileIntent.putExtra("mobileNum", activity.mobile.getText()
                    .toString());
            mobileIntent.putExtra("type", 1);
            activity.startActivityForResult(mobileIntent, 3003);
        } else {
            Intent mobileIntent = new Intent(activity.mContext,
                    ModifyMobileActivity.class);
            mobileIntent.putExtra("type", 7);
            activity.startActivityForResult(mobileIntent, 3003);
        }
        NBSEventTraceEngine.onClickEventExit();

    }
}
