/*
 * Click listener that closes the SingleButtonWithTitleDialog passed to its constructor. The
 * NBSEventTraceEngine enter and exit calls surround the dismiss, so the trace covers the whole
 * click.
 */
package com.priletro.android.ui.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

// Dismisses the dialog on click
@NBSInstrumented
class SingleButtonWithTitleDialog$1 implements View.OnClickListener {
    final SingleButtonWithTitleDialog dialog;

    SingleButtonWithTitleDialog$1(SingleButtonWithTitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
