// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player; not served on Maven Central): the default (android.media.MediaPlayer based) player; holds nothing here.
package com.ss.ugc.android.alpha_player.player;

public class DefaultSystemPlayer implements IMediaPlayer {
    @Override
    public void release() {
    }
}
