package com.priletro.android.widget.GSYVideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

/**
 * The bare looping video player of the shop list and the puppet stage (no controls). No video is
 * decoded here: it keeps the url and flags it is given, and startPlayLogic makes it the player
 * GSYVideoManager holds, under its play tag and list position.
 */
public class EmptyShopVideo extends FrameLayout {
    private String url;
    private boolean looping;
    private String playTag = "";
    private int playPosition = -22;

    public EmptyShopVideo(Context context) {
        super(context);
    }

    public EmptyShopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                          Map<String, String> mapHeadData, String title) {
        setUp(url, cacheWithPlay, title);
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        GSYVideoManager.instance().setPlayTag(playTag);
        GSYVideoManager.instance().setPlayPosition(playPosition);
    }
}
