/*
 * Callback pair that asks the implementer to hide or show a video view.
 */
package com.priletro.android.listener;

public interface OnVideoListener {
    void hideVideoView();

    void showVideoView();
}
