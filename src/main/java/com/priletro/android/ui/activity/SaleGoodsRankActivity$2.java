/*
 * Closes SaleGoodsRankActivity on click, bracketing finish with the trace engine's enter and exit
 * calls so the click is recorded.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SaleGoodsRankActivity$2 implements View.OnClickListener {
    final SaleGoodsRankActivity activity;

    SaleGoodsRankActivity$2(final SaleGoodsRankActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
