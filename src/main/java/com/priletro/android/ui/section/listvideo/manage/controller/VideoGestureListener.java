/*
 * Receives single taps, vertical scrolls with a percent and a direction, and the direction of
 * horizontal scrolls.
 */
package com.priletro.android.ui.section.listvideo.manage.controller;

public interface VideoGestureListener {
  void onSingleTap();

  void onVerticalScroll(float percent, int direction);

  void onHorizontalScroll(boolean isForward);
}
