/*
 * A touch listener that closes BuySomthingActivity with the same slide animation as the click
 * listener, on any touch event.
 */
package com.priletro.android.ui.activity;

import com.priletro.android.R;

class BuySomthingFinishTouchListener implements android.view.View.OnTouchListener {
  final com.priletro.android.ui.activity.BuySomthingActivity activity;
  BuySomthingFinishTouchListener(com.priletro.android.ui.activity.BuySomthingActivity activity) {
    this.activity = activity;
  }
  @Override public boolean onTouch(android.view.View view, android.view.MotionEvent arg1) {
    activity.finish();
    activity.overridePendingTransition(R.anim.slide_up_in,
            R.anim.slide_down_out);
    // Returning false leaves the event unconsumed, so other handling of it still runs.
    return false;
  }
}
