/*
 * Closes the given WithDrawHistoryActivity on click, with finish() enclosed by
 * NBSEventTraceEngine's enter and exit calls so the click is traced as one event. The listener
 * holds its activity for as long as the view keeps the listener.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class WithDrawHistoryBackClickListener implements View.OnClickListener {
    private final WithDrawHistoryActivity activity;

    WithDrawHistoryBackClickListener(WithDrawHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
