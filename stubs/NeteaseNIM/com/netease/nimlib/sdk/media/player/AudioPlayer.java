// Stand-in for the NetEase NIM SDK (not served on Maven Central): voice message player. There is no sound device
// here: start() reports a missing file as an error, otherwise prepared, playing and completed in turn.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;

public class AudioPlayer {
    private final String path;
    private final OnPlayListener listener;
    private boolean playing;

    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.path = path;
        this.listener = listener;
    }

    public boolean isPlaying() { return playing; }

    public void start(int audioStreamType) {
        if (path == null || !new File(path).isFile()) {
            NIMClient.post(() -> listener.onError("no file: " + path));
            return;
        }
        playing = true;
        NIMClient.post(() -> {
            if (!playing) return;
            listener.onPrepared();
            listener.onPlaying(0);
            playing = false;
            listener.onCompletion();
        });
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        listener.onInterrupt();
    }
}
