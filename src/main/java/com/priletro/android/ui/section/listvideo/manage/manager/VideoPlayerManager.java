package com.priletro.android.ui.section.listvideo.manage.manager;

import android.content.res.AssetFileDescriptor;

import com.priletro.android.ui.section.listvideo.manage.meta.MetaData;
import com.priletro.android.ui.section.listvideo.manage.ui.VideoPlayerView;

/**描述：视频播放的管理器
 */
public interface VideoPlayerManager<T extends MetaData> {

  /**
   * Called when playback starts on a new item
   *  @param meta The meta data
   * @param playerView The player view that the video player will use
   */
  void playNewVideo(T meta, VideoPlayerView playerView, AssetFileDescriptor localfile);
  /**
   * Called when playback starts on a new item
   *  @param meta The meta data
   * @param playerView The player view that the video player will use
   */
  void playNewVideo(T meta, VideoPlayerView playerView, String url);



  /**
   * Called when playback for the view should be stopped
   */
  void stopAnyPlayback();

  /**
   * 停止播放VideoPlayerView
   */
  void resetMediaPlayer();
}
