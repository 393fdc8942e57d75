/*
 * Callbacks a preview view invokes for its user actions, including starting a show with a title.
 */
package com.priletro.android.ui.section.live.recorder.listener;

public interface OnPreviewClickListener {
    void startLive(String title);
    void closeLive();
    void hideKeyboard();
    void getPlatFormShareInfo();
    void anchorChannel();
}
