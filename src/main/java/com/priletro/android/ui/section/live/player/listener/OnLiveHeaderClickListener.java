/*
 * Callbacks for header taps: shop, connect, avatar, close, beauty, camera, rank and report.
 */
package com.priletro.android.ui.section.live.player.listener;

/**
 * 点击监听
 */

public interface OnLiveHeaderClickListener {
    void onShopBtnClick();
    void onConnectAgoraBtnClick();
    void onAvatarClick();
    void onBtnClose();
    void onSwitchBeauty();
    void onSwitchCamera();
    void onBangClick();
    void onDayRankClick();
    void onReportClick();
}
