/*
 * Click listener that stops the dialog's download through its stored handler, then finishes the
 * dialog with the zoom transition.
 */
package com.priletro.android.ui.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
class VersionUpdateDialog$3 implements View.OnClickListener{
    final VersionUpdateDialog dialog;

    VersionUpdateDialog$3(VersionUpdateDialog dialog){
        this.dialog = dialog;
    }

    @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Cancelling comes first so the transfer stops before the dialog goes away.
            dialog.httpHandler.cancel();
            dialog.finish();
            dialog.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
