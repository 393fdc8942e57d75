/*
 * Single no-argument callback for handling a toolbar back action.
 */
package com.priletro.android.listener;

public interface ToolbarListener {

    void onBackListener();
}
