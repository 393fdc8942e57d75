/*
 * When the WeiXin app check passes, starts WXEntryActivity with request type 6 and the activity's
 * mGetCashWx as extras; otherwise the click does nothing beyond tracing. The check uses the shared
 * api object held by EgApplication.
 */
package com.priletro.android.ui.section.withdraw;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.global.EgApplication;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.wxapi.WXEntryActivity;

@NBSInstrumented
class WeiXinBindWeiXinClickListener implements View.OnClickListener {
    private final WeiXinBindActivity activity;

    WeiXinBindWeiXinClickListener(WeiXinBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        // If the check fails, no message or fallback follows, and the click only closes its trace.
        if (CommonUtil.isWXAppInstalledAndSupported(activity, EgApplication.getInstance().api)) {
            Intent entryIntent = new Intent(WeiXinBindActivity.instance, WXEntryActivity.class);
            // The extras go under the keys requestType and data: 6 as an int extra, and mGetCashWx
            // through whichever putExtra overload its type selects.
            entryIntent.putExtra("requestType", 6);
            entryIntent.putExtra("data", activity.mGetCashWx);
            activity.startActivity(entryIntent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
