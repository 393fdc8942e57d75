// Stand-in for Tencent LiteAV's VOD player (com.tencent.rtmp; the served LiteAVSDK_TRTC has no TXVodPlayer):
// decodes and renders nothing. startVodPlay reports PLAY_EVT_PLAY_BEGIN (2004) on the main thread; when the
// length of the source can be read (a local file) playback then runs on a clock with PLAY_EVT_PLAY_PROGRESS
// (2005, EVT_PLAY_PROGRESS_MS / EVT_PLAY_DURATION_MS) once a second and PLAY_EVT_PLAY_END (2006) at the end.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Decodes and shows no video, unlike the LiteAV player; a main-thread clock stands in for
 * playback. startVodPlay posts the begin event, and then tick adds 1000 ms each second, reports
 * progress and ends at durationMs. pause and stopPlay cancel the tick, and resume posts it again.
 */
public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004, PLAY_EVT_PLAY_PROGRESS = 2005, PLAY_EVT_PLAY_END = 2006;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private int renderMode, renderRotation;
    private boolean mute, started, playing;
    private long durationMs, positionMs;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            positionMs = Math.min(positionMs + 1000, durationMs);
            report(PLAY_EVT_PLAY_PROGRESS);
            if (positionMs < durationMs) {
                handler.postDelayed(this, 1000);
            } else {
                playing = false;
                report(PLAY_EVT_PLAY_END);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) { this.listener = listener; }
    public void setPlayerView(TXCloudVideoView view) { playerView = view; }
    public void setRenderMode(int mode) { renderMode = mode; }
    public void setRenderRotation(int rotation) { renderRotation = rotation; }
    public void setMute(boolean mute) { this.mute = mute; }

    public boolean isPlaying() {
        return playing;
    }

    public int startVodPlay(String playUrl) {
        stopPlay(false);
        if (playUrl == null || playUrl.isEmpty()) return -1;
        durationMs = durationOf(playUrl);
        positionMs = 0;
        started = playing = true;
        handler.post(() -> {
            report(PLAY_EVT_PLAY_BEGIN);
            if (playing && durationMs > 0) handler.postDelayed(tick, 1000);
        });
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!started || playing || (durationMs > 0 && positionMs >= durationMs)) return;
        playing = true;
        if (durationMs > 0) handler.postDelayed(tick, 1000);
    }

    /** Seeks to a position in seconds. */
    public void seek(float seconds) {
        positionMs = Math.max(0, Math.min((long) (seconds * 1000), durationMs));
    }

    public void seek(long seconds) {
        seek((float) seconds);
    }

    public int stopPlay(boolean clearLastFrame) {
        started = playing = false;
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    private void report(int event) {
        if (listener == null) return;
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs);
        param.putInt("EVT_PLAY_DURATION_MS", (int) durationMs);
        listener.onPlayEvent(this, event, param);
    }

    /** Length of a local video file in ms, 0 when it can't be read. */
    private static long durationOf(String url) {
        Uri uri = Uri.parse(url);
        // Non-file URLs get a duration of 0 here, so they report only the begin event and never
        // progress or end.
        if (uri.getScheme() != null && !"file".equals(uri.getScheme())) return 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
