/*
 * Returns true when the hide-navigation bit is clear in the decor view's system UI flags. Other
 * flags are not looked at.
 */
package com.priletro.android.utils.whttutil

import android.view.View
import android.view.Window

object AllScreenUtil {

    // 导航栏是否显示(没被隐藏)
    fun isSystemUiVisible(window: Window): Boolean =
        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION == 0
}
