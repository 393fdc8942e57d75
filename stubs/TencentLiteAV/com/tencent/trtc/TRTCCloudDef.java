// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM):
// TRTC constants, room-entry, encoder and stream-mixing parameters.
package com.tencent.trtc;

/**
 * Holds the scene, role and audio-quality constants and the plain parameter holders a room client
 * fills in. TRTCParams.role starts as anchor, so a client is an anchor unless set otherwise.
 */
public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_LIVE = 1;
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public int role = TRTCRoleAnchor;
        public String streamId;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoFps;
        public int videoBitrate;
    }

    public static class TRTCMixUser {
        public String userId;
        public String roomId;
        public int x, y, width, height, zOrder;
    }

    public static class TRTCTranscodingConfig {
        public int videoWidth;
        public int videoHeight;
        public java.util.ArrayList<TRTCMixUser> mixUsers = new java.util.ArrayList<>();
    }
}
