// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM):
// a live player that pulls and renders nothing. startLivePlay answers V2TXLIVE_OK (0) and reports loading,
// then video and audio playing (first play) to the observer on the main thread; stopPlay ends it. It plays the
// stream its URL names (the last part of the path, without extension): with receiving on, the SEI of that payload
// type that a TRTC room's anchor sends into that stream (TRTCCloud.sendSEIMsg) reaches onReceiveSeiMessage.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    private static final int V2TXLIVE_OK = 0, V2TXLIVE_ERROR_INVALID_PARAMETER = -2;
    private static final List<V2TXLivePlayerImpl> playing = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;
    private V2TXLiveDef.V2TXLiveFillMode fillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
    private V2TXLiveDef.V2TXLiveRotation rotation = V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0;
    private boolean seiEnabled, videoPaused, audioPaused;
    private int seiPayloadType, playoutVolume = 100;
    private float minCache = 1f, maxCache = 5f;
    private String url, stream;

    public V2TXLivePlayerImpl(Context context) {
    }

    public void setObserver(V2TXLivePlayerObserver observer) { this.observer = observer; }
    public int setRenderView(TXCloudVideoView view) { renderView = view; return V2TXLIVE_OK; }
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) { fillMode = mode; return V2TXLIVE_OK; }
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation r) { rotation = r; return V2TXLIVE_OK; }
    public int setPlayoutVolume(int volume) { playoutVolume = volume; return V2TXLIVE_OK; }

    public int enableReceiveSeiMessage(boolean enable, int payloadType) {
        seiEnabled = enable;
        seiPayloadType = payloadType;
        return V2TXLIVE_OK;
    }

    public int setCacheParams(float minTime, float maxTime) {
        minCache = minTime;
        maxCache = maxTime;
        return V2TXLIVE_OK;
    }

    public int startLivePlay(String url) {
        if (url == null || url.isEmpty()) return V2TXLIVE_ERROR_INVALID_PARAMETER;
        handler.removeCallbacksAndMessages(null);
        this.url = url;
        stream = url.substring(url.lastIndexOf('/') + 1).split("[.?]")[0];
        synchronized (playing) {
            if (!playing.contains(this)) playing.add(this);
        }
        handler.post(() -> {
            if (observer == null) return;
            observer.onVideoLoading(this, new Bundle());
            observer.onVideoPlaying(this, true, new Bundle());
            observer.onAudioPlaying(this, true, new Bundle());
        });
        return V2TXLIVE_OK;
    }

    public int stopPlay() {
        handler.removeCallbacksAndMessages(null);
        url = null;
        synchronized (playing) {
            playing.remove(this);
        }
        return V2TXLIVE_OK;
    }

    /** How the stand-in's TRTC rooms hand SEI sent into a stream to its players. */
    public static void receiveSei(String streamId, int payloadType, byte[] data) {
        synchronized (playing) {
            for (V2TXLivePlayerImpl p : playing)
                if (p.seiEnabled && p.seiPayloadType == payloadType && streamId.equals(p.stream))
                    p.handler.post(() -> {
                        if (p.observer != null) p.observer.onReceiveSeiMessage(p, payloadType, data);
                    });
        }
    }

    public int pauseVideo() { videoPaused = true; return V2TXLIVE_OK; }
    public int resumeVideo() { videoPaused = false; return V2TXLIVE_OK; }
    public int pauseAudio() { audioPaused = true; return V2TXLIVE_OK; }
    public int resumeAudio() { audioPaused = false; return V2TXLIVE_OK; }
}
