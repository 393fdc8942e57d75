/*
 * Callbacks for the streamer's bottom bar, covering sharing, camera, mirror, beauty and goods
 * actions.
 */
package com.priletro.android.ui.section.live.recorder.listener;

public interface OnStreamerBottomClickListener {
    void onShareBtnClick();
    void onSwitchCameraClick();
    void onSwitchMirrorClick();
    void onSwitchBeaytyClick();
    void onCustom();
    void onSetVip();
    void onCustomGoods();
}
