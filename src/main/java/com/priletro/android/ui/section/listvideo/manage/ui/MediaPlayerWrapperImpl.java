/*
 * Concrete subclass of MediaPlayerWrapper that adds nothing of its own; its constructor hands the
 * KSYMediaPlayer and Context to the parent.
 */
package com.priletro.android.ui.section.listvideo.manage.ui;

import android.content.Context;

import com.ksyun.media.player.KSYMediaPlayer;

/**
 * 媒体播放器包装的实现类
 */
public class MediaPlayerWrapperImpl extends MediaPlayerWrapper {

    public MediaPlayerWrapperImpl(KSYMediaPlayer player, Context context) {
        super(player, context);
    }
}
