/*
 * Callbacks the hot video list holders send to their host: opening web pages and details, loading
 * banners and more videos, starting and stopping inline playback, follow and sale taps, playing
 * state, and sign-in. The banner holder shown here calls only onSignIn.
 */
package com.priletro.android.ui.section.listvideo.listener;

import android.view.View;

import com.priletro.android.ui.section.listvideo.manage.ui.VideoPlayerView;
import com.priletro.android.ui.section.listvideo.model.BaseVideoHotItem;

public interface VideoHotClickListener {

    /**
     * h5显示页面
     */
    void goH5Show(String url);

    /**
     * 查看详情
     */
    void goListDetail(BaseVideoHotItem iItem);


    /**
     * 获取banner
     */
    void onVideoBannerFirstLoad(BaseVideoHotItem iItem);

    /**
     * 获取更多视频
     */
    void onLoadData(BaseVideoHotItem iItem);

    /**
     * 点击播放
     */
    void onVideoPlay(int position, VideoPlayerView videoView, View mButton, String url);

    /**
     * 停止播放
     */
    void onVideoStop();


    /**
     * 点击跟随和发售
     */
    void onFollowSaleClick(String iItem);

    /**
     * 设置正在播放视频
     */
    void setVideoIsActive(boolean isActive);

    /**
     * 签到
     */
    void onSignIn();
}
