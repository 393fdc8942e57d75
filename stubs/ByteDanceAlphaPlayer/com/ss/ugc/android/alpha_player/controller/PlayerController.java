// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player; not served on Maven Central): the controller plays no video.
// start() checks the file, then reports start and (unless looping) end to the action and monitor callbacks on
// the main thread; a missing file is reported as a failure followed by end.
package com.ss.ugc.android.alpha_player.controller;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.player.IMediaPlayer;

import java.io.File;

public class PlayerController {
    private final com.ss.ugc.android.alpha_player.model.Configuration configuration;
    private final IMediaPlayer mediaPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private View alphaView;

    private PlayerController(com.ss.ugc.android.alpha_player.model.Configuration configuration, IMediaPlayer mediaPlayer) {
        this.configuration = configuration;
        this.mediaPlayer = mediaPlayer;
        configuration.lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) release();
        });
    }

    public static PlayerController get(com.ss.ugc.android.alpha_player.model.Configuration configuration, IMediaPlayer mediaPlayer) {
        return new PlayerController(configuration, mediaPlayer);
    }

    public IPlayerAction getPlayerAction() {
        return playerAction;
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public IMonitor getMonitor() {
        return monitor;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    public void attachAlphaView(ViewGroup parentView) {
        // This stub adds a plain empty View and ignores configuration.alphaVideoViewType, whereas
        // AlphaPlayer adds a GL surface or texture view for that type to render the video into.
        if (alphaView == null) alphaView = new View(configuration.context);
        if (alphaView.getParent() == null) {
            parentView.addView(alphaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void detachAlphaView(ViewGroup parentView) {
        if (alphaView != null) parentView.removeView(alphaView);
    }

    public void start(DataSource dataSource) {
        boolean portrait = configuration.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
        String path = dataSource.getPath(portrait);
        String playType = mediaPlayer.getClass().getSimpleName();
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            boolean exists = new File(path).exists();
            if (monitor != null) monitor.monitor(exists, playType, 0, 0, exists ? "" : "file not found: " + path);
            if (exists && playerAction != null) playerAction.startAction();
            if ((!exists || !dataSource.isLooping()) && playerAction != null) playerAction.endAction();
        });
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        mediaPlayer.release();
    }
}
