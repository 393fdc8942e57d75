// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM):
// the TRTC room listener, every callback a no-op unless overridden.
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    /** result > 0: time in ms it took to enter the room; < 0: error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onRecvSEIMsg(String userId, byte[] data) {
    }
}
