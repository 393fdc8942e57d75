/*
 * Single no-argument callback named for finishing a dialog.
 */
package com.priletro.android.listener;

public interface ShareCommonListener {

    void onFinishDialog();
}
