package com.priletro.android.ui.section.listvideo.manage.manager;

import com.priletro.android.ui.section.listvideo.manage.PlayerMessageState;
import com.priletro.android.ui.section.listvideo.manage.meta.MetaData;
import com.priletro.android.ui.section.listvideo.manage.ui.VideoPlayerView;

/**
 * Lets a player report state changes to the manager, and lets the manager record which item and
 * view are current.
 */
public interface VideoPlayerManagerCallback {

  /**
   * Called whenever a video player changes state so the player manager can take appropriate action
   *
   * @param currentPlayer The video player whose state changed
   * @param state         The new state of the video player
   */
  void setVideoPlayerState(VideoPlayerView currentPlayer, PlayerMessageState state);

  void setCurrentItem(MetaData metaData, VideoPlayerView playerView);

  PlayerMessageState getCurrentPlayerState();
}
