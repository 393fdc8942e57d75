/*
 * Reports whether the soft keyboard is shown and how tall it is, using an invisible popup window.
 * The popup's content view registers this object as its global layout listener. Each layout pass
 * compares the decor root view's height with the popup's visible frame, classifies the difference
 * against thirds of the screen height, corrects it for status and navigation bars, and passes the
 * result to listener. keyboardHeight and isKeyboardShowed keep the latest values and can be set
 * only here. The popup is shown after a post to the root view and dismissed when lifecycleOwner is
 * destroyed.
 */
package com.lorvalin.keyboarddemo.util.keyboard

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvalin.keyboarddemo.util.getNavBarHeight
import com.lorvalin.keyboarddemo.util.getBaseIsfullScreen
import com.lorvalin.keyboarddemo.util.getStatusBarHeight
import com.lorvalin.keyboarddemo.util.hasNavBar
import com.lorvalin.keyboarddemo.util.isNavBarShowed
import com.lorvalin.keyboarddemo.util.isFullScreen
import com.lorvalin.keyboarddemo.util.isPortrait
import com.lorvalin.keyboarddemo.util.screenHeight
import com.priletro.android.utils.logE

/*
    功能描述：键盘高度监听辅助类
*/


class KeyboardStatusWatcher(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: (isKeyboardShowed: Boolean, keyboardHeight: Int) -> Unit
) : PopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Serves both as the anchor for showing the popup and as the full height that the visible
     * frame is compared against.
     */
    private val rootView: View by lazy { activity.window.decorView.rootView }

    /**
     * Created lazily when init assigns it as contentView. It registers this watcher as its layout
     * listener at creation, so every layout of the popup calls onGlobalLayout.
     */
    private val popupView: FrameLayout by lazy {
        FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            viewTreeObserver.addOnGlobalLayoutListener(this@KeyboardStatusWatcher)
        }
    }

    /**
     * Last measured visible frame height, used to skip layout passes that change nothing.
     */
    private var visibleHeight = 0

    var keyboardHeight = 0
        private set

    var isKeyboardShowed = false
        private set

    private val TAG = "Keyboard-Tag"

    init {

        contentView = popupView
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED makes the popup's window shrink to the
        // area above the keyboard, and getWindowVisibleDisplayFrame then measures that area.
        softInputMode =
            SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0 // set width to 0 to make it invisible
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        // Showing is posted so that it runs after the current call, once the root view can supply
        // a window to attach to.
        rootView.post {
            // Any exception from showAtLocation is swallowed, and the popup then stays unshown.
            try {
                showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)
            } catch (ignored: Exception) {

            }
        }
        // Tied to lifecycleOwner, which may differ from activity. Dismissing on its destroy
        // detaches the popup window.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                dismiss()
            }
        })
    }

    /**
     * Runs on each layout of popupView. A pass does nothing unless the visible height changed
     * since the last pass.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        // visibleHeight starts at 0, so the first pass proceeds unless the frame height is also 0.
        if (visibleHeight == rect.bottom - rect.top) {
            return
        }
        Log.d(TAG, "left = ${rect.left}")
        Log.d(TAG, "right = ${rect.right}")
        visibleHeight = rect.bottom - rect.top
        Log.d(TAG, "visibleHeight = $visibleHeight")
        Log.d(TAG, "statusBarHeight = ${activity.getStatusBarHeight()}")
        Log.d(TAG, "navBarHeight = ${activity.getNavBarHeight()}")
        Log.d(TAG, "screenHeight = ${activity.screenHeight}")
        // rootView.height is the decor window's height. Subtracting the popup's visible frame
        // height gives the keyboard plus whatever system bars lie outside that frame.
        val heightDifference = rootView.height - visibleHeight
        when {
            // In portrait, a difference above two thirds of the screen height takes this branch.
            // For example, on a 2400 px screen the limit is 2400 / 3 * 2 = 1600. The branch stores
            // a corrected keyboardHeight, leaves isKeyboardShowed unchanged and returns without
            // calling the listener.
            heightDifference > (activity.screenHeight / 3 * 2) && activity.isPortrait -> {
                //error

                keyboardHeight = heightDifference.run {
                    // Outside full-screen mode the status bar is counted in the difference, so its
                    // height is taken off. In full-screen mode the raw difference is kept.
                    if (!activity.isFullScreen) this - activity.getStatusBarHeight() else this
                }.run {
                    // The navigation bar height is subtracted only when all four checks pass: a
                    // navigation bar exists, it is showing, the orientation is portrait, and
                    // getBaseIsfullScreen is false.
                    if (activity.hasNavBar() && activity.isNavBarShowed() && activity.isPortrait && !getBaseIsfullScreen(activity)) {
                        this - activity.getNavBarHeight()
                    } else {
                        this
                    }
                }
                Log.e(TAG, "error keyboardHeight = ${keyboardHeight} ${activity.isPortrait}")
                return

            }
            // A difference above one third counts as shown. For example, 900 on a 2400 px screen
            // exceeds 800. In landscape this holds for any difference above one third, because the
            // branch above needs portrait.
            heightDifference > (activity.screenHeight / 3) -> {
                //true
                isKeyboardShowed = true
                keyboardHeight = heightDifference.run {
                    if (!activity.isFullScreen) this - activity.getStatusBarHeight() else this
                }.run {
                    if (activity.hasNavBar() && activity.isNavBarShowed() && activity.isPortrait && !getBaseIsfullScreen(
                            activity
                        )
                    ) {
                        this - activity.getNavBarHeight()
                    } else {
                        this
                    }
                }
                logE(
                    "hasNavBar=${activity.hasNavBar()}//isNavBarShowed=${activity.isNavBarShowed()}//isFullScreen=${activity.isFullScreen}",
                    "whtt"
                )
            }
            else -> {
                // The difference is corrected the same way as in the branches above.
                keyboardHeight = heightDifference.run {
                    if (!activity.isFullScreen) this - activity.getStatusBarHeight() else this
                }.run {
                    if (activity.hasNavBar() && activity.isNavBarShowed() && activity.isPortrait && !getBaseIsfullScreen(
                            activity
                        )
                    ) {
                        this - activity.getNavBarHeight()
                    } else {
                        this
                    }
                }
                logE(
                    "hasNavBar=${activity.hasNavBar()}//isNavBarShowed=${activity.isNavBarShowed()}//isFullScreen=${activity.isFullScreen}",
                    "whtt"
                )
                Log.e(TAG, "00000 keyboardHeight = ${keyboardHeight} ${activity.isPortrait}")
                isKeyboardShowed = false
                keyboardHeight = 0

            }
        }
        // Reached only from the two lower branches. The else branch ends by setting
        // isKeyboardShowed to false and keyboardHeight to 0, so it reports false with height 0.
        listener.invoke(isKeyboardShowed, keyboardHeight)
    }


}
