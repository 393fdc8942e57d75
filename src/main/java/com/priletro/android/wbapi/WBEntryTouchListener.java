/*
 * Closes the owning activity on any touch of the view it is attached to, while returning false so
 * the event is not consumed.
 */
package com.priletro.android.wbapi;

import android.view.MotionEvent;
import android.view.View;

class WBEntryTouchListener implements View.OnTouchListener {
    final WBEntryActivity activity;
    WBEntryTouchListener(WBEntryActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // 触摸时直接结束
        activity.finish();

        return false;
    }

}
