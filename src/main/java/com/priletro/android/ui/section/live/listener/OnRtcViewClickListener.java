/*
 * Callbacks for the RTC view's follow and close actions.
 */
package com.priletro.android.ui.section.live.listener;

/**
 * rtc 操作监听.
 */

public interface OnRtcViewClickListener {
    void onFollowRtcSale(String sId);
    void onCloseRtc();
}
