// Stand-in for ByteDance AlphaPlayer (com.ss.ugc.android.alpha_player; not served on Maven Central): the player a controller drives; this stand-in only releases it.
package com.ss.ugc.android.alpha_player.player;

public interface IMediaPlayer {
    void release();
}
