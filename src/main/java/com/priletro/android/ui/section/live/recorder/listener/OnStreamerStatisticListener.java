/*
 * Callbacks for taps on the rank, RTC, activity and bang entries.
 */
package com.priletro.android.ui.section.live.recorder.listener;

public interface OnStreamerStatisticListener {
    void onDayRankClick();
    void onRtcClick();
    void onActivityBtnClick();
    void onBangClick();
}
