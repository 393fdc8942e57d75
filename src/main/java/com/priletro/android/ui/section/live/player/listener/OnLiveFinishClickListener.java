/*
 * Callbacks for the return and follow buttons on the finish page.
 */
package com.priletro.android.ui.section.live.player.listener;

/**
 * 直播结束页点击监听.
 */

public interface OnLiveFinishClickListener {
    void onReturnClick();
    void onFollowSaleBtnClick();
}
