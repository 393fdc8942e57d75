// Stand-in for the NetEase NIM SDK (not served on Maven Central): voice recorder. There is no microphone here: a
// recording is an empty file in the cache folder whose length is the time between start and end.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;


import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private final Context context;
    private final RecordType type;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private File file;
    private long started;

    public AudioRecorder(Context context, RecordType type, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.type = type;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public boolean isRecording() { return file != null; }

    public void startRecord() {
        if (file != null) return;
        callback.onRecordReady();
        try {
            File dir = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
            file = File.createTempFile("nim_audio", "." + type.name().toLowerCase(), dir);
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        started = System.currentTimeMillis();
        File current = file;
        callback.onRecordStart(current, type);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (file == current) callback.onRecordReachedMaxTime(maxDuration);
        }, maxDuration * 1000L);
    }

    /** cancel: drop the recording; otherwise hand it over. */
    public void completeRecord(boolean cancel) {
        if (file == null) return;
        File done = file;
        file = null;
        if (cancel) {
            done.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(done, System.currentTimeMillis() - started, type);
        }
    }

    /** Ends a recording that reached its limit; duration in seconds. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (file == null) return;
        File done = file;
        file = null;
        if (isSuccess) callback.onRecordSuccess(done, duration * 1000L, type);
        else callback.onRecordFail();
    }

    public void destroyAudioRecorder() { completeRecord(true); }
}
