// Stand-in for Tencent LiteAV (com.tencent.liteav:LiteAVSDK_TRTC; native libraries can't load on the JVM):
// background music with no audio output. A track whose length can be read (a local file) "plays" on a clock:
// onStart, onPlayProgress once a second, onComplete at its end; one that can't be opened gets onStart with
// error -4001. Callbacks come on the main thread; volumes are remembered only.
package com.tencent.liteav.audio;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays no sound, unlike LiteAV; a main-thread clock stands in for playback. Each id gets a Music
 * whose run() adds 1000 ms each second up to the track length and calls onPlayProgress. At the end
 * it drops the id and calls onComplete. startPlayMusic replaces any Music under that id, and its
 * posted start runs only if that Music is still the current one.
 */
public class TXAudioEffectManager {
    private static final int ERR_OPEN_FAILED = -4001;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Music> musics = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Integer> playoutVolumes = new HashMap<>(), publishVolumes = new HashMap<>();
    private int allMusicVolume = 60, voiceCaptureVolume = 100;

    public static class AudioMusicParam {
        public int id;
        public String path;
        public boolean publish;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    /** One playing track; run() is its one-second clock tick. */
    private final class Music implements Runnable {
        final int id;
        final long durationMs;
        long positionMs;
        boolean playing;

        Music(int id, long durationMs) {
            this.id = id;
            this.durationMs = durationMs;
        }

        @Override
        public void run() {
            positionMs = Math.min(positionMs + 1000, durationMs);
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) observer.onPlayProgress(id, positionMs, durationMs);
            if (positionMs < durationMs) {
                handler.postDelayed(this, 1000);
                return;
            }
            playing = false;
            musics.remove(id);
            if (observer != null) observer.onComplete(id, 0);
        }
    }

    public boolean startPlayMusic(AudioMusicParam param) {
        stopPlayMusic(param.id);
        Music music = new Music(param.id, getMusicDurationInMS(param.path));
        musics.put(param.id, music);
        handler.post(() -> {
            if (musics.get(param.id) != music) return;
            TXMusicPlayObserver observer = observers.get(param.id);
            if (music.durationMs <= 0) {
                musics.remove(param.id);
                if (observer != null) observer.onStart(param.id, ERR_OPEN_FAILED);
                return;
            }
            music.playing = true;
            if (observer != null) observer.onStart(param.id, 0);
            handler.postDelayed(music, 1000);
        });
        return true;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    public void stopPlayMusic(int id) {
        Music music = musics.remove(id);
        if (music != null) handler.removeCallbacks(music);
    }

    public void pausePlayMusic(int id) {
        Music music = musics.get(id);
        if (music == null || !music.playing) return;
        music.playing = false;
        handler.removeCallbacks(music);
    }

    public void resumePlayMusic(int id) {
        Music music = musics.get(id);
        if (music == null || music.playing || music.durationMs <= 0) return;
        music.playing = true;
        handler.postDelayed(music, 1000);
    }

    public void seekMusicToPosInMS(int id, int pts) {
        Music music = musics.get(id);
        if (music != null) music.positionMs = Math.max(0, Math.min(pts, music.durationMs));
    }

    /** Length of a local music file in ms, -1 when it can't be read. */
    public long getMusicDurationInMS(String path) {
        Uri uri = Uri.parse(path == null ? "" : path);
        // A non-file path gives -1 here, so such a track gets onStart with error -4001 instead of
        // playing.
        if (path == null || (uri.getScheme() != null && !"file".equals(uri.getScheme()))) return -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(uri.getPath());
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? -1 : Long.parseLong(ms);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void setMusicPlayoutVolume(int id, int volume) { playoutVolumes.put(id, volume); }
    public void setMusicPublishVolume(int id, int volume) { publishVolumes.put(id, volume); }
    public void setAllMusicVolume(int volume) { allMusicVolume = volume; }
    public void setVoiceCaptureVolume(int volume) { voiceCaptureVolume = volume; }
}
