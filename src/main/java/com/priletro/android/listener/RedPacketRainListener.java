/*
 * Single callback that receives endDelayMillons as a double.
 */
package com.priletro.android.listener;

public interface RedPacketRainListener {
    void onRainListener(double endDelayMillons);
}
