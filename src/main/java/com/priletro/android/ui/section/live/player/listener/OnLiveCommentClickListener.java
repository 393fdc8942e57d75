/*
 * Callback that asks the listener to hide the view after a touch.
 */
package com.priletro.android.ui.section.live.player.listener;

public interface OnLiveCommentClickListener {
    void onTouchHidden();
}
