package com.priletro.android.ui.section.listvideo.manage.manager;

import com.priletro.android.ui.section.listvideo.manage.meta.MetaData;
import com.priletro.android.ui.section.listvideo.manage.ui.VideoPlayerView;

/**
 * Implemented by list items. The manager calls playNewVideo to start and stopPlayback to stop,
 * passing itself so the item can hand work back to it.
 */
public interface VideoItem {

  /**
   * Called by VideoPlayerManager when the video for this item should be played
   *
   * @param metaData           The meta data associated with the video
   * @param playerView         The player view that should be used to play the video
   * @param videoPlayerManager The video player manager that will be used to play the video
   */
  void playNewVideo(MetaData metaData, VideoPlayerView playerView, VideoPlayerManager<MetaData> videoPlayerManager);

  /**
   * Called by VideoPlayerManager when the video for this item should be stopped
   */
  void stopPlayback(VideoPlayerManager videoPlayerManager);
}
