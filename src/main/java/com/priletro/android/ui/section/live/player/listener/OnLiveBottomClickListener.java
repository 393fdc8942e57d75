/*
 * Callbacks for the live room's bottom bar: buttons, message send, hiding the keyboard, and clean.
 */
package com.priletro.android.ui.section.live.player.listener;

import android.widget.EditText;

/**
 * 底部View 监听.
 */

public interface OnLiveBottomClickListener {
    void onEnvelopeBtnClick();
    void onFollowBtnClick();
    void onShareBtnClick();
    void onShowBtnClick();
    void onBuyBtnClick();
    void onSendBtnClick(String msg);
    void onHideKeyBoard(EditText editText);
    void onCleanBtnClick();
}
