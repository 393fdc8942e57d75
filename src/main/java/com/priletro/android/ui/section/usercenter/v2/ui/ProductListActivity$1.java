/*
 * Click handler that follows the activity's salesman once. When the salesman is not yet followed,
 * it calls ApiCommon.follow with the salesman's sid and the activity, then marks concernAnchor
 * activated and shows the followed text.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;
import com.priletro.android.model.net.ApiCommon;

@NBSInstrumented
class ProductListActivity$1 implements View.OnClickListener {
    final ProductListActivity activity;

    ProductListActivity$1(ProductListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // For an already-followed salesman the click does nothing. The exit call before the return
        // keeps the enter and exit trace calls paired.
        if (activity.salesMan.getIs_followed()) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        ApiCommon.follow(activity.salesMan.getSid(), activity);
        activity.concernAnchor.setActivated(true);
        activity.concernAnchor.setText(R.string.product_list_followed);
        NBSEventTraceEngine.onClickEventExit();
    }
}
