package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class QQShareActivity$1 implements View.OnClickListener
{
    final QQShareActivity this$0;
    
    QQShareActivity$1(final QQShareActivity this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        // Closes the share screen without setting a result, so the caller receives the default
        // cancelled code.
        this.this$0.finish();
    	NBSEventTraceEngine.onClickEventExit();
    }
}
