// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served on Maven Central): remembers which player kernel was chosen.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }
}
