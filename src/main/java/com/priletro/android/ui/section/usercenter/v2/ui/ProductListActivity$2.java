/*
 * Click handler that closes its ProductListActivity by calling finish, wrapped in the same click
 * enter and exit trace calls as the follow listener.
 */
package com.priletro.android.ui.section.usercenter.v2.ui;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ProductListActivity$2 implements View.OnClickListener {
    final ProductListActivity activity;

    ProductListActivity$2(ProductListActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
