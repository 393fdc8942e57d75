package com.priletro.android.utils.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

/**
 * 短视频发布. The cloud video service it uploads to is not reachable from this build, so every
 * publish ends in onPublishComplete with PUBLISH_RESULT_FAILED (like a pay stand-in answering unpaid).
 */
public class TXUGCPublish {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    // Returns 0 when the publish was started; the result always comes through the listener
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_FAILED;
        if (param == null || TextUtils.isEmpty(param.signature)) {
            result.descMsg = "signature is empty";
        } else if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            result.descMsg = "video file not found";
        } else {
            result.descMsg = "video upload service not available";
        }
        mainHandler.post(() -> {
            if (listener != null) listener.onPublishComplete(result);
        });
        return 0;
    }
}
