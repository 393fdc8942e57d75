/*
 * Callbacks for header taps, namely camera, mirror, beauty, closing the stream and the avatar.
 */
package com.priletro.android.ui.section.live.recorder.listener;

public interface OnStreamerHeaderClickListener {
    void onHeaderCameraClick();
    void onHeaderMirrorClick();
    void onHeaderBeaytyClick();
    void onStreamerCloseClick();
    void onAvatarClick();
}
