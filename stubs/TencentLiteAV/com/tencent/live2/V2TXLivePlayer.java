// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM):
// the live player type named in observer callbacks; the implementation is V2TXLivePlayerImpl.
package com.tencent.live2;

public abstract class V2TXLivePlayer {
}
