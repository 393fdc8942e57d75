/*
 * Touch listener that closes the given WBAuthActivity as soon as any touch event reaches the view
 * it is attached to.
 */
package com.priletro.android.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Listener to finish the activity
 *
 */
class FinishOnTouchListener implements View.OnTouchListener {
  final WBAuthActivity activity;

  FinishOnTouchListener(WBAuthActivity activity) {
    this.activity = activity;
  }

  // 触摸时关闭该界面
  @Override public boolean onTouch(View v, MotionEvent event) {
    activity.finish();
    // Returning false leaves the event unconsumed, so other touch handling still runs.
    return false;
  }
}
