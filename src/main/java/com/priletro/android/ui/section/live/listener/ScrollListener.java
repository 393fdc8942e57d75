/*
 * Receives a scroll amount and whether it went up or down.
 */
package com.priletro.android.ui.section.live.listener;

public interface ScrollListener {
    void onScroll(float value, boolean upOrDown);
}
