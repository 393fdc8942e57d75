/*
 * Extension properties that read the screen size, the full-screen flag and the orientation from a
 * Context or an Activity. Each read queries the system at that moment, and nothing is cached.
 */
package com.lorvalin.keyboarddemo.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

/*
    功能描述：屏幕相关测量
*/

val Context.screenWidth: Int
    get() {
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // From API 17, getRealSize returns the full physical display, including system bar areas.
        // Older releases fall back to getSize, which reports only the area available to apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.defaultDisplay.getRealSize(point)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.defaultDisplay.getSize(point)
        }

        return point.x
    }
val Context.screenHeight: Int
    get() {
        val wm: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.defaultDisplay.getRealSize(point)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.defaultDisplay.getSize(point)
        }

        return point.y
    }

/**
 * The getter tests the window's FLAG_FULLSCREEN bit. The setter adds or clears that flag on the
 * live window, so the getter reflects the change at once.
 */
var Activity.isFullScreen: Boolean
    get() = this.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == WindowManager.LayoutParams.FLAG_FULLSCREEN
    set(isFullScreen) {
        if (isFullScreen) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

/**
 * Compares the current configuration only. A square or undefined orientation makes both isPortrait
 * and isLandscape false.
 */
val Activity.isPortrait: Boolean
    get() = this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val Activity.isLandscape: Boolean
    get() = this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
