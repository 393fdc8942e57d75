// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served on Maven Central): no video is decoded here.
// The manager keeps which list row (play position and tag) holds the player; releasing clears it.
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private int playPosition = -22;
    private String playTag = "";

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** Nothing plays, so there is nothing to pause. */
    public static void onPause() {
    }

    /** Nothing plays, so there is nothing to resume. */
    public static void onResume() {
    }

    public static void releaseAllVideos() {
        INSTANCE.playPosition = -22;
        INSTANCE.playTag = "";
    }
}
