/*
 * Closes the QQ share activity when the view is clicked, with finish wrapped in
 * NBSEventTraceEngine click enter and exit calls.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class QQShareActivity$1 implements View.OnClickListener
{
    final QQShareActivity activity;
    
    QQShareActivity$1(final QQShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
    	NBSEventTraceEngine.onClickEventExit();
    }
}
