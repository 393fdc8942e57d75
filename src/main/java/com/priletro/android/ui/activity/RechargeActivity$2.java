/*
 * On click, posts a UserFragmentEvent with code 101 on the default EventBus, then closes the
 * recharge screen.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.model.event.UserFragmentEvent;

import de.greenrobot.event.EventBus;

@NBSInstrumented
class RechargeActivity$2 implements View.OnClickListener
{
    final RechargeActivity activity;
    
    RechargeActivity$2(final RechargeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
    	NBSEventTraceEngine.onClickEventEnter(view, this);
        // The event goes to the default EventBus instance, so only subscribers registered there
        // receive it. It is posted before finish is called.
        EventBus.getDefault().post(new UserFragmentEvent(101));
        this.activity.finish();
    	NBSEventTraceEngine.onClickEventExit();
    }
}
