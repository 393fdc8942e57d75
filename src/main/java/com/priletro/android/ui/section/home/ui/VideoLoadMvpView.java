package com.priletro.android.ui.section.home.ui;

import android.media.MediaPlayer;

import com.waynell.videolist.widget.TextureVideoView;

/**
 * 视频加载 View
 */

public interface VideoLoadMvpView {
    /**
     * 视频开始加载
     */
    void videoBeginning();

    /**
     * 视频资源就绪
     *
     * @param localProxyUrl 视频地址
     */
    void videoResourceReady(String localProxyUrl);

    /**
     * 视频准备好了
     *
     * @param mediaPlayer mediaPlayer
     */
    void videoPrepared(MediaPlayer mediaPlayer);

    /**
     * 停止视频
     */
    void videoStopped();

    /**
     * 获取 TextureVideoView
     * @return TextureVideoView
     */
    TextureVideoView getVideoView();
}
