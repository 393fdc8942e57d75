package com.priletro.android.ui.section.live.player.event;

/**
 * 播放器RTC连接事件.
 */

public class PlayerConnectEvent {
}
