// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM):
// the live player's definitions.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode { V2TXLiveFillModeFill }

    public enum V2TXLiveRotation { V2TXLiveRotation0 }
}
