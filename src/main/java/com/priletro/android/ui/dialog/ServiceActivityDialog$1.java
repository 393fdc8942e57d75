/*
 * Holds a ServiceActivityDialog so it can be posted and run later; run changes a view's
 * visibility, so it belongs on the UI thread.
 */
package com.priletro.android.ui.dialog;

import android.view.View;

// Shows the dialog's empty view
class ServiceActivityDialog$1 implements Runnable {
    final ServiceActivityDialog dialog;

    ServiceActivityDialog$1(ServiceActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.mEmptyView.setVisibility(View.VISIBLE);
    }
}
