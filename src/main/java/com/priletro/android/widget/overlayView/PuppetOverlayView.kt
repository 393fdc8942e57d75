/*
 * Stacks fragments as overlay layers inside this ConstraintLayout, giving each fragment its own
 * full-size FrameLayout container with a generated id and attaching it through the activity's
 * fragment manager. addFragment pushes a layer and slides it in from the bottom, removeFragment
 * pops the top layer, and removeAllFragment pops every layer from the top down. fragmentList and
 * idList are parallel stacks that must be pushed and popped together, so index i of idList is the
 * container of fragmentList[i]. Containers whose fragment was removed get id 99 and are dropped by
 * the next addFragment. When the stack empties, the whole overlay slides down, turns GONE and
 * reports start and end to the OnCloseAnimationListener.
 */
package com.priletro.android.widget.overlayView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.core.view.children

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lorvalin.keyboarddemo.util.getStatusBarHeight
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.databinding.OverlayViewBinding
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.invisible
import com.priletro.android.utils.logE
import com.priletro.android.utils.visible
import com.priletro.android.widget.FragmentTitleView

class PuppetOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the overlay_view layout becomes this view's first
     * children at construction.
     */
    val mBinding = OverlayViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Top of the stack is the last entry; the backgrounds set on add and remove always index from
     * the end and from position 0.
     */
    val fragmentList = mutableListOf<BaseFragment<*>>()
    val idList = mutableListOf<Int>()
    /**
     * Preincremented before use, so with the default value the first container gets id 10001.
     */
    var idNO = 10000
    /**
     * The lazy value is captured from idNO on first access, which is the log call in the first
     * addFragment: 20000 by default. If idNO is set before then, the cap moves with it.
     */
    private val idNOMax by lazy { idNO * 2 }

    /**
     * Set through setCloseAnimationListener; it is called only by the slide-out that runs when a
     * removal empties the stack.
     */
    private var closeAnimationListener: OnCloseAnimationListener? = null

    /**
     * Pushes a fragment: creates its container, commits it synchronously and then animates the
     * container and adjusts the fragment's view, which exists by then because the commit ran
     * immediately.
     */
    fun addFragment(fragment: BaseFragment<*>) {
        logE("idNO=$idNO idNOMax=$idNOMax", "whtt")

        // init hides the overlay, so each push makes it visible again.
        visibility = VISIBLE
        fragmentList.add(fragment)
        if (fragmentList.size < 1) return
        // Containers released by earlier removals (id 99) go once their fragment has left them.
        children.filter { it.id == 99 && (it as ViewGroup).childCount == 0 }.toList().forEach { removeView(it) }
        // One container per fragment, so each layer can be animated and removed on its own.
        val mView = FrameLayout(context)
        mView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mView.id = ++idNO
        idList.add(mView.id)
        addView(mView)
        // Wrap the container ids back into the lower range once they pass the maximum
        if (idNO > idNOMax) {
            // Example with defaults: after id 20001 is assigned, idNO becomes 10000 and the next
            // container gets 10001 again.
            idNO = idNOMax / 2
        }
        // The non-null assertion means the context must resolve to an activity, or this throws.
        val mFragmentManager = context.getActivity()!!.supportFragmentManager
        mFragmentManager.beginTransaction().apply {
            add(mView.id, fragment)
        }.commitNowAllowingStateLoss()
        if (fragmentList.size > 0) {
            // Slides the new container up from one screen height below its place over 200 ms;
            // fillAfter keeps it at the final position.
            val translate = TranslateAnimation(0f, 0f, ScreenUtils.getScreenHeight().toFloat(), 0f)
                .apply {
                    duration = 200
                    fillAfter = true
                    interpolator = LinearInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        // Dims the bottom and top layers and clears the one just below the top.
                        // With 2 fragments index 0 is also size-2, so it is cleared and then
                        // dimmed again; with 3, layers 0 and 2 are dimmed and layer 1 is
                        // transparent.
                        override fun onAnimationEnd(animation: Animation?) {
                            if (fragmentList.size > 0) {
                                fragmentList[0].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
                            }

                            if (fragmentList.size > 1) {
                                fragmentList[fragmentList.size - 2].view?.setBackgroundColor(Color.TRANSPARENT)
                                fragmentList[fragmentList.size - 1].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
                                fragmentList[0].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
            mView.startAnimation(translate)
            // The top margin sets how much of the screen stays uncovered above the fragment's
            // container. For NewMobileLoginFragment it grows 20 dp per layer: with 3 fragments, 44
            // + 20 × 2 = 84 dp.
            val visibleHeight = if (fragment.javaClass.simpleName == "LoginFragment") {
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(650f)
            } else if (fragment.javaClass.simpleName == "NewMobileLoginFragment") {
                SizeUtils.dp2px((44 + 20 * (fragmentList.size - 1)).toFloat())
            } else {
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(588f)
            }

            // The cast is non-null, so a view reaching this point must contain R.id.container with
            // margin-capable layout params.
            if (fragment.view != null) {
                (fragment.view?.findViewById<ConstraintLayout>(R.id.container)?.layoutParams as LayoutParams)
                    .setMargins(0, visibleHeight, 0, 0)
            }
        } else {
            // Makes view1 as tall as the status bar plus 3 dp so the content sits below the status
            // bar.
            if (fragment.view != null && fragment.view?.findViewById<View>(R.id.view1) != null) {
                val mViewLayoutParams = fragment.view?.findViewById<View>(R.id.view1)?.layoutParams
                mViewLayoutParams?.height =
                    SizeUtils.dp2px(3f) + context.getActivity()!!
                        .getStatusBarHeight()
                fragment.view?.findViewById<View>(R.id.view1)?.layoutParams = mViewLayoutParams
            }
            // Searches the whole view tree of the fragment for any FragmentTitleView before
            // touching the title's cancel buttons.
            var hasFragmentTitleView = false
            fragment.view?.run {
                allViews.forEach {
                    if (it is FragmentTitleView) {
                        hasFragmentTitleView = true
                    }
                }
            }
            if (hasFragmentTitleView) {
                if (fragment.view?.findViewById<FragmentTitleView>(R.id.fragmentTitle) != null) {
                    (fragment.view?.findViewById<FragmentTitleView>(R.id.fragmentTitle) as FragmentTitleView).findViewById<View>(R.id.cancel)
                        .invisible()
                    (fragment.view?.findViewById<FragmentTitleView>(R.id.fragmentTitle) as FragmentTitleView).findViewById<View>(R.id.cancel1)
                        .visible()
                }
                if (fragment.view?.findViewById<FragmentTitleView>(R.id.titleView) != null) {
                    (fragment.view?.findViewById<FragmentTitleView>(R.id.fragmentTitle) as FragmentTitleView).findViewById<View>(R.id.cancel)
                        .invisible()
                    (fragment.view?.findViewById<FragmentTitleView>(R.id.fragmentTitle) as FragmentTitleView).findViewById<View>(R.id.cancel1)
                        .visible()
                }
            }
            // Slides the container in from the right edge instead of the bottom.
            val translate = TranslateAnimation(ScreenUtils.getScreenWidth().toFloat(), 0f, 0f, 0f)
                .apply {
                    duration = 200
                    fillAfter = true
                    interpolator = LinearInterpolator()
                }
            mView.startAnimation(translate)
        }
    }

    init {
        // Hidden only at runtime, so the layout editor preview still shows the overlay.
        if (!isInEditMode) {
            visibility = GONE
        }
    }

    /**
     * Pops every layer. The loop walks idList from the last id down to the first and removes the
     * matching fragment at size - 1 - index. Both lists are cleared only after the loop, so the
     * background lines see the full stack on every pass.
     */
    fun removeAllFragment() {
        if (fragmentList.size < 1) return
        idList.forEachIndexed { index, _ ->
            findViewById<FrameLayout>(idList[idList.size - 1 - index]).run {
                isClickable = false
                isFocusable = false
                if (fragmentList.size > 0) {
                    fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                }

                if (fragmentList.size > 1) {
                    fragmentList[fragmentList.size - 1].view?.setBackgroundColor(Color.TRANSPARENT)
                    fragmentList[fragmentList.size - 2].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
                    fragmentList[0].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
                }
                // Each safe call skips the removal when no activity is found; the exit uses
                // top2bottom for every layer.
                context.getActivity()?.supportFragmentManager
                    ?.beginTransaction()
                    ?.setCustomAnimations(R.anim.bottom2top, R.anim.top2bottom)
                    ?.remove(fragmentList[fragmentList.size - 1 - index])
                    ?.commitNowAllowingStateLoss()
                // Changing the id keeps findViewById from matching this container once its id
                // number is handed out again. The FrameLayout stays a child of this view until the
                // next addFragment finds it empty.
                id = 99
            }
        }

        // Cleared together so the two stacks stay in step for the next addFragment.
        fragmentList.clear()
        idList.clear()

        if (fragmentList.size < 1) {
            // Slides the whole overlay down by one screen height. fillAfter is false, so it snaps
            // back at the end, when it has already been set GONE.
            val translate = TranslateAnimation(0f, 0f, 0f, ScreenUtils.getScreenHeight().toFloat())
                .apply {
                    duration = 200
                    fillAfter = false
                    interpolator = LinearInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // Listeners can react while the overlay is still on screen.
                            closeAnimationListener?.onStart()
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // A fragment added during the slide keeps the view shown.
                            if (fragmentList.size < 1) visibility = GONE
                            closeAnimationListener?.onEnd()
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }

                    })
                }
            startAnimation(translate)
        }
    }

    /**
     * Pops only the top layer, and the whole overlay closes when that layer was the last one.
     */
    fun removeFragment() {
        if (fragmentList.size < 1) return
        findViewById<FrameLayout>(idList[idList.size - 1]).run {
            isClickable = false
            isFocusable = false
            // Marked before the fragment leaves, so a later findViewById on a reused id number
            // cannot match this container.
            id = 99
            if (fragmentList.size > 0) {
                fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                    Color.TRANSPARENT
                )
            }

            if (fragmentList.size > 1) {
                fragmentList[fragmentList.size - 1].view?.setBackgroundColor(Color.TRANSPARENT)
                fragmentList[fragmentList.size - 2].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
                fragmentList[0].view?.setBackgroundColor(Color.parseColor(context.getString(R.color.color_6661686F)))
            }
            // The exit animation depends on the stack size before the pop: with 3 fragments it is
            // top2bottom, with 4 or more it is middle_to_right.
            context.getActivity()?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.bottom2top,
                    if (fragmentList.size < 4) R.anim.top2bottom else R.anim.middle_to_right
                )
                ?.remove(fragmentList[fragmentList.size - 1])
                ?.commitNowAllowingStateLoss()
        }

        // Popped only after the transaction, because the lines above index from the pre-removal
        // sizes.
        fragmentList.removeAt(fragmentList.size - 1)
        idList.removeAt(idList.size - 1)

        // Only the pop that empties the stack slides the overlay away and notifies the close
        // listener.
        if (fragmentList.size < 1) {
            val translate = TranslateAnimation(0f, 0f, 0f, ScreenUtils.getScreenHeight().toFloat())
                .apply {
                    duration = 200
                    fillAfter = false
                    interpolator = LinearInterpolator()
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            closeAnimationListener?.onStart()
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // A fragment added during the slide keeps the view shown.
                            if (fragmentList.size < 1) visibility = GONE
                            closeAnimationListener?.onEnd()
                        }

                        override fun onAnimationRepeat(p0: Animation?) {
                        }
                    })
                }
            startAnimation(translate)
        }
    }

    /**
     * Shows a notification view on top of the overlay that fades in while dropping 20 px into
     * place. It is removed when the countdown tied to the given activity finishes, and a tap runs
     * callback.
     */
    fun addMessageNotification(activity: ComponentActivity, callback: () -> Unit) {
        // Inflated without a parent; it joins this view only at addView below.
        val messageNotificationView = View.inflate(context, R.layout.message_notification_view, null)
        val translate = TranslateAnimation(0f, 0f, -20f, 0f)
            .apply {
                duration = 200
                fillAfter = true
            }
        val alpha = AlphaAnimation(0f, 1f).apply {
            duration = 200
            fillAfter = true
        }
        // The shared interpolator applies to both the translation and the fade-in, so they run in
        // step over 200 ms.
        val set = AnimationSet(true).apply {
            interpolator = LinearInterpolator()
            addAnimation(translate)
            addAnimation(alpha)
        }
        messageNotificationView.startAnimation(set)
        // On finish, a 100 ms fade-out is started and the view is removed from this overlay.
        countDownCoroutines(activity, 1, onTick = {}, onFinish = {
            val fadeOut = AlphaAnimation(1f, 0f).apply {
                duration = 100
                fillAfter = false
            }
            messageNotificationView.startAnimation(fadeOut)
            removeView(messageNotificationView)
        })
        // Added as the last child, so it is drawn above every fragment container.
        addView(messageNotificationView)
        messageNotificationView.setOnClickListener {
            callback()
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setCloseAnimationListener(listener: OnCloseAnimationListener) {
        closeAnimationListener = listener
    }

    /**
     * onStart fires when the closing slide begins and onEnd when it ends, after the view has been
     * hidden if the stack is still empty.
     */
    interface OnCloseAnimationListener {
        fun onStart()
        fun onEnd()
    }
}
