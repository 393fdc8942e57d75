/*
 * A single callback that runs a red-packet animation for the given sale info.
 */
package com.priletro.android.ui.section.live.recorder.listener;

import com.priletro.android.model.bean.LiveSaleInfo;

public interface OnStreamerInteractListener {
    void runRedpacketAnimation(LiveSaleInfo saleInfo);
}
