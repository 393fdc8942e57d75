/*
 * Measures the soft keyboard through an invisible popup window attached to the activity's decor
 * view. The popup's window resizes with the keyboard. On every layout pass of its content, the
 * display height is compared with the visible frame, the status bar is optionally taken off, and
 * the result goes to the listener. The popup is shown once the decor view has posted, and
 * dismissed when the activity is destroyed.
 */
package com.lorvalin.keyboarddemo.util.keyboard

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.priletro.android.R

/*
    功能描述：软键盘高度监听器
*/

class KeyboardHeightProvider(
    activity: FragmentActivity,
    listener: KeyboardHeightListener?,
    ignoreStatusBarHeight: Boolean = false
) : PopupWindow(activity) {
    /**
     * 用于显示弹窗的父View，取自 activity 的 decorView
     */
    private val parentView: View by lazy { activity.window.decorView }

    /**
     * The content layout is built here because its layout listener carries the whole measurement.
     * The listener holds no state, so it reports on every layout pass, even when nothing changed.
     */
    init {
        val layout = FrameLayout(activity).apply {
            setBackgroundColor(
                ContextCompat.getColor(activity, R.color.color_un_focused)
            )
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }

        layout.viewTreeObserver.addOnGlobalLayoutListener {
            val m = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(m)
            val r = Rect()
            layout.getWindowVisibleDisplayFrame(r)
            // The display height minus the visible frame height, so a 2000 px display with a
            // 1200 px visible frame gives 800; the status bar height is taken off below.
            var keyboardToTop: Int = m.heightPixels - (r.bottom - r.top)

            val statusBarResId = activity.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            // The status bar height is looked up by its system dimen name. It is subtracted only
            // when the resource exists and the caller has not chosen to ignore it.
            if (statusBarResId > 0 && !ignoreStatusBarHeight) {
                keyboardToTop -= activity.resources.getDimensionPixelSize(statusBarResId)
            }

            // Differences under 100 px are treated as no keyboard. For example, 80 px left by a
            // navigation bar reports 0 and closed.
            if (keyboardToTop < 100) {
                keyboardToTop = 0
            }

            // Orientation is derived from the display metrics rather than the configuration: wider
            // than tall counts as landscape.
            val isLandscape = m.widthPixels > m.heightPixels
            val isKeyboardShowed = keyboardToTop > 0
            listener?.onKeyboardHeightChanged(keyboardToTop, isKeyboardShowed, isLandscape)
        }
        setContentView(layout)
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes the popup's window shrink above
        // the keyboard, and that shrinking is what the visible frame reflects.
        softInputMode =
            SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width keeps the popup out of sight and out of touch handling. MATCH_PARENT height
        // lets it span the screen so it can be resized.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Showing is deferred with post so that it runs after the current call, when the decor
        // view can supply a window to attach to.
        parentView.post { showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0) }
        // Dismissing on destroy keeps the popup window from staying attached to a finished
        // activity.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                dismiss()
            }
        })
    }

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(keyboardHeight: Int, keyboardOpen: Boolean, isLandscape: Boolean)
    }


}
