// Stand-in for the Kingsoft Cloud player (com.ksyun.media.player; not served): decodes and renders nothing.
// prepareAsync()/reload() report "prepared" to the listener on the main thread, start()/pause() keep the
// playing state; no frame is decoded, so the video size stays 0 and playback never completes on its own.
package com.ksyun.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;

public class KSYMediaPlayer implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnInfoListener onInfo;
    private OnErrorListener onError;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private String dataSource;
    private SurfaceHolder display;
    private float leftVolume = 1f, rightVolume = 1f;
    private int scalingMode;
    private boolean screenOnWhilePlaying, prepared, playing, released;

    private KSYMediaPlayer() {
    }

    public static class Builder {
        /**
         * The context is ignored, and build() gives a player with nothing native behind it.
         */
        public Builder(Context context) {
        }

        public KSYMediaPlayer build() {
            return new KSYMediaPlayer();
        }
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    /**
     * The completion, info, error and size-change listeners are only kept; this stub never calls
     * them.
     */
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onVideoSizeChanged = l; }
    /**
     * Display, screen-on flag, scaling mode and volume are stored but never applied, since nothing
     * is rendered or heard.
     */
    public void setDisplay(SurfaceHolder holder) { display = holder; }
    public void setScreenOnWhilePlaying(boolean screenOn) { screenOnWhilePlaying = screenOn; }
    public void setVideoScalingMode(int mode) { scalingMode = mode; }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public void setDataSource(String path) throws IOException {
        if (released) throw new IllegalStateException("released");
        if (path == null || path.isEmpty()) throw new IOException("empty data source");
        dataSource = path;
    }

    public void prepareAsync() {
        if (dataSource == null) throw new IllegalStateException("no data source");
        prepared = false;
        handler.post(() -> {
            if (released || dataSource == null) return;
            prepared = true;
            if (onPrepared != null) onPrepared.onPrepared(this);
        });
    }

    /** Switches to another source: playback stops and the player prepares again. */
    public void reload(String path, boolean flushBuffer) {
        if (released || path == null || path.isEmpty()) return;
        dataSource = path;
        playing = false;
        prepareAsync();
    }

    public void start() {
        if (prepared && !released) playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        released = true;
        playing = prepared = false;
        display = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }
}
