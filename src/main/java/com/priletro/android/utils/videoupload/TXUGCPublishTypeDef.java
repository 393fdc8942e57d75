/*
 * Holds the types that a publish call exchanges. A TXPublishParam goes in. Upload progress in
 * bytes and the final TXPublishResult come back through ITXVideoPublishListener. The result's
 * retCode is compared with the two result constants declared here.
 */
package com.priletro.android.utils.videoupload;

/**
 * 短视频发布的参数、结果和回调
 */
public class TXUGCPublishTypeDef {

    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_FAILED = 1001;

    public static class TXPublishParam {
        // 从业务后台拿到的上传签名
        public String signature;
        // 本地视频路径
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
