package com.priletro.android.ui.dialog;

// Shows the dialog's empty view
class ServiceActivityDialog$1 implements Runnable {
    final ServiceActivityDialog dialog;

    ServiceActivityDialog$1(ServiceActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE, so this shows the empty view.
        this.dialog.mEmptyView.setVisibility(0);
    }
}
