/*
 * Hides the soft keyboard whenever the view it is attached to is touched.
 */
package com.priletro.android.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸时隐藏键盘
 */
class LoginImgTouchListener implements View.OnTouchListener {
    final LoginImgActivity activity;

    LoginImgTouchListener(LoginImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideKeyboard();
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}
