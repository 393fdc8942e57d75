/*
 * An IMediaPlayer whose release step does nothing; it keeps the Context it is built with.
 */
package com.priletro.android.widget.svga_mp4_animationHelper

import android.content.Context
import com.ss.ugc.android.alpha_player.player.IMediaPlayer

/**
 * AlphaPlayerHelper 交给 PlayerController 的播放器；播放由 controller 驱动，这里只负责释放。
 */
class ExoPlayerImpl(private val context: Context) : IMediaPlayer {
    override fun release() {
    }
}
