/*
 * Click listener holding the dialog it was built for; a tap finishes that dialog and plays the
 * zoom_in and zoom_out transition, with the click recorded by the tracing agent.
 */
package com.priletro.android.ui.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.R;

@NBSInstrumented
class VersionUpdateDialog$1 implements View.OnClickListener{
    final VersionUpdateDialog dialog;

    VersionUpdateDialog$1(VersionUpdateDialog dialog){
        this.dialog = dialog;
    }

    @Override
        public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            dialog.finish();
            // Set right after finish so the transition applies to this closing.
            dialog.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
