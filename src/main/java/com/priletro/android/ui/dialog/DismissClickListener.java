/*
 * Click listener that closes the given BuyGoodsRankFragment with dismissAllowingStateLoss, so the
 * close still goes through after the host has saved its state. Each click is bracketed by
 * NBSEventTraceEngine enter and exit calls.
 */
package com.priletro.android.ui.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DismissClickListener implements View.OnClickListener {
    final BuyGoodsRankFragment fragment;

    DismissClickListener( BuyGoodsRankFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View clickView) {
        NBSEventTraceEngine.onClickEventEnter(clickView, this);
        this.fragment.dismissAllowingStateLoss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
