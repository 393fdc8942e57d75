/*
 * Keeps a stack of BaseFragment overlays above other content, each in its own full-size
 * FrameLayout that addFragment creates, commits the fragment into at once, then slides in from the
 * bottom or the right and offsets by a top margin. fragmentList and idList grow and shrink
 * together, so index k of one pairs with index k of the other. removeFragment pops the top pair
 * and removeAllFragment empties both; each re-tints the remaining fragment backgrounds so the dim
 * shade sits at the bottom and under the new top. When the stack empties, the whole view slides
 * down one screen height, turns GONE and reports to an optional OnCloseAnimationListener.
 * addMessageNotification separately shows a short-lived banner inside the same layout.
 */
package com.priletro.android.widget.overlayView

import android.app.Activity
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

import com.blankj.utilcode.util.KeyboardUtils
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

class OverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Shared by every OverlayView instance: each addFragment call adds one and each
         * removeFragment pop subtracts one.
         */
        var overlayViewNum = 0
    }

    /**
     * Inflated and attached to this view at construction, before any fragment frame is added next
     * to it.
     */
    val mBinding: OverlayViewBinding =
        OverlayViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fragments in stacking order: index 0 is the bottom layer and the last entry is the top. Kept
     * parallel with idList.
     */
    val fragmentList = mutableListOf<BaseFragment<*>>()
    /**
     * Ids of the frames holding each fragment, in the same order as fragmentList; removals read
     * the last entry to find the top frame.
     */
    val idList = mutableListOf<Int>()
    /**
     * Last id handed to a frame. Each add pre-increments it, so the first frame gets 10001.
     */
    var idNO = 10000

    /**
     * Milliseconds used by every slide and fade here except the 100 ms banner fade-out.
     */
    private val popupDuration = 150L
    /**
     * Optional: every call site checks isInitialized first, so leaving it unset just skips the
     * callbacks.
     */
    private lateinit var closeAnimationListener: OnCloseAnimationListener

    /**
     * Lazy, so it is fixed at twice idNO when first read, which happens in addFragment's log call:
     * 20000 with the starting 10000. With the wrap below, frame ids cycle through 10001..20001.
     */
    private val idNOMax by lazy { idNO * 2 }

    init {
        // Left visible in the layout editor so previews show it. At runtime it stays hidden until
        // the first addFragment.
        if (!isInEditMode) {
            visibility = GONE
        }
    }

    fun addFragment(
        fragment: BaseFragment<*>, fullScreenRightNow: Boolean = false
    ) {
        logE("idNO=${idNO} idNOMax=${idNOMax}", "whtt")
        // Set on every add, which also undoes a GONE left by a close slide that has already
        // finished.
        visibility = VISIBLE
        fragmentList.add(fragment)
        overlayViewNum++
        if (fragmentList.size < 1) {
            return
        }
        // Frames released by earlier removals (id 99) go once their fragment has left them.
        children.filter { it.id == 99 && (it as ViewGroup).childCount == 0 }.toList().forEach { removeView(it) }
        // One frame per fragment, each filling this view, so layers draw in add order with the
        // newest on top.
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The id is set before addView and the transaction, because transaction.add resolves its
        // container by this id in the view hierarchy.
        frameLayout.id = ++idNO
        idList.add(frameLayout.id)
        addView(frameLayout)
        // The wrap runs after the id is used: with idNOMax 20000, a frame can get 20001, and the
        // next one then gets 10001.
        if (idNO > idNOMax) idNO = idNOMax / 2
        // The !! throws when getActivity returns null for this view's context.
        val fragmentManager = context.getActivity()!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(frameLayout.id, fragment)
        // Committed synchronously so fragment.view exists for the positioning and click wiring
        // below; the view?.let blocks do nothing while it is null.
        transaction.commitNowAllowingStateLoss()
        // 直播列表
        if (fragment.javaClass.simpleName == "ContributionListOverlayFragment" || fragment.javaClass.simpleName == "LiveHotOverlayFragment" || fragment.javaClass.simpleName == "LiveHotActOverlayFragment" || fragment.javaClass.simpleName == "QADetailFragment" || fragment.javaClass.simpleName == "QASendFragment" || fragment.javaClass.simpleName == "QATipFragment" || fragment.javaClass.simpleName == "QAShareResultFragment" || fragment.javaClass.simpleName == "QAFragment") {
            // 从下方弹出
            val translateAnimation = TranslateAnimation(
                0f,
                0f,
                ScreenUtils.getScreenHeight().toFloat(),
                0f
            )
            // This branch is picked only by the class names listed above. These sheets always rise
            // from one screen height below, whatever the stack depth or fullScreenRightNow.
            // fillAfter keeps them at rest once the slide ends.
            translateAnimation.duration = popupDuration
            translateAnimation.fillAfter = true
            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Dims the bottom layer's view once the slide lands; the guard covers a stack
                    // emptied during the 150 ms.
                    if (fragmentList.size > 0) {
                        fragmentList[0].view?.setBackgroundColor(
                            Color.parseColor(
                                context.getString(
                                    R.color.color_6661686F
                                )
                            )
                        )
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            // Animates the frame rather than the fragment view, so the whole container moves as
            // one.
            frameLayout.startAnimation(translateAnimation)
            // The sheet top sits 588 dp above the screen bottom, e.g. a 2400 px screen at 3x
            // density gives 2400 − 1764 = 636 px of margin.
            val top = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(588f)
            // 点击空白处关闭弹框
            fragment.view?.let { view ->
                val layoutParams: ConstraintLayout.LayoutParams = view.findViewById<ConstraintLayout>(R.id.container).layoutParams as ConstraintLayout.LayoutParams
                // The fragment layout must contain R.id.container, with ConstraintLayout params,
                // and R.id.clickView; otherwise these lookups throw.
                layoutParams.setMargins(0, top, 0, 0)
                fragment.containerTop = top
                view.findViewById<View>(R.id.clickView).setOnClickListener {
                    KeyboardUtils.hideSoftInput(context.getActivity() as Activity)
                    // QAShareResultFragment closes the whole stack; every other fragment in this
                    // group pops only the top layer.
                    if (fragment.javaClass.simpleName == "QAShareResultFragment") removeAllFragment()
                    else removeFragment()
                }
            }
        } else {
            // The right-slide branch runs when fullScreenRightNow is set or this add made the
            // stack 4 or more deep. Shallower adds rise from the bottom instead.
            var isHasBar = false
            // 从右拖入
            if (fullScreenRightNow || fragmentList.size > 3) {
                // 适配状态栏高度
                fragment.view?.findViewById<View>(R.id.view1)?.let { view1 ->
                    val lp: ViewGroup.LayoutParams? = view1.layoutParams
                    // view1 becomes the status bar height plus 3 dp; a fragment without view1 is
                    // left as is.
                    if (lp != null) lp.height = getStatusBarHeight(context.getActivity()!!) + SizeUtils.dp2px(3f)
                    // Reassigning layoutParams requests a new layout, so the new height takes
                    // effect.
                    view1.layoutParams = lp
                }

                // allViews walks the whole tree, so a nested FragmentTitleView also counts.
                fragment.view?.allViews?.forEach {
                    if (it is FragmentTitleView) isHasBar = true
                }
                // In this mode the title's cancel control is hidden and cancel1 shown, under
                // either the fragmentTitle or the titleView id.
                if (isHasBar) {
                    fragment.view?.findViewById<FragmentTitleView>(R.id.fragmentTitle)?.let { view ->
                        view.findViewById<View>(R.id.cancel).invisible()
                        view.findViewById<View>(R.id.cancel1).visible()
                    }
                    fragment.view?.findViewById<FragmentTitleView>(R.id.titleView)?.let { view ->
                        view.findViewById<View>(R.id.cancel).invisible()
                        view.findViewById<View>(R.id.cancel1).visible()
                    }
                }

                // Enters from one screen width to the right. No listener is attached, so lower
                // layers are not re-tinted for this entry.
                val translateAnimation = TranslateAnimation(
                    ScreenUtils.getScreenWidth().toFloat(), 0f, 0f, 0f
                )
                translateAnimation.duration = popupDuration
                translateAnimation.fillAfter = true
                translateAnimation.interpolator = LinearInterpolator()
                frameLayout.startAnimation(translateAnimation)
            } else {
                // 从底部推出
                val translateAnimation = TranslateAnimation(
                    0f,
                    0f,
                    if (fragment.javaClass.simpleName == "LiveListFragment") ScreenUtils.getScreenHeight()
                        .toFloat() else ScreenUtils.getScreenHeight().toFloat(),
                    0f
                )
                translateAnimation.duration = popupDuration
                translateAnimation.fillAfter = true
                translateAnimation.interpolator = LinearInterpolator()
                translateAnimation.setAnimationListener(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    // On landing, index 0 and the top layer get the dim shade and the layer just
                    // under the top turns clear. With three layers, 0 and 2 are dim and 1 is
                    // clear; with one layer only index 0 is dimmed.
                    override fun onAnimationEnd(animation: Animation?) {
                        if (fragmentList.size > 0) {
                            fragmentList[0].view?.setBackgroundColor(
                                Color.parseColor(
                                    context.getString(
                                        R.color.color_6661686F
                                    )
                                )
                            )
                        }
                        if (fragmentList.size > 1) {
                            fragmentList[fragmentList.size - 2].view?.setBackgroundColor(
                                Color.parseColor(
                                    "#00000000"
                                )
                            )
                            fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                                Color.parseColor(
                                    context.getString(
                                        R.color.color_6661686F
                                    )
                                )
                            )
                            fragmentList[0].view?.setBackgroundColor(
                                Color.parseColor(
                                    context.getString(
                                        R.color.color_6661686F
                                    )
                                )
                            )
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                // Skipped when the view wasn't created, so the frame then appears without motion.
                if (fragment.view != null) frameLayout.startAnimation(translateAnimation)
                // 直播列表固定高度，其它按层数递增
                val top = if (fragment.javaClass.simpleName == "LiveListFragment") ScreenUtils.getScreenHeight() - SizeUtils.dp2px(
                    650f
                ) else (SizeUtils.dp2px(44 + (fragmentList.size - 1) * 20f))
                // 点击空白处关闭弹框
                fragment.view?.let { view ->
                    val layoutParams: ConstraintLayout.LayoutParams = view.findViewById<ConstraintLayout>(R.id.container).layoutParams as ConstraintLayout.LayoutParams
                    // The second layer gets 44 + 1×20 = 64 dp and the third 84 dp, so each layer
                    // sits 20 dp lower than the one beneath it. LiveListFragment always sits 650
                    // dp above the screen bottom.
                    layoutParams.setMargins(0, top, 0, 0)
                    fragment.containerTop = top
                    view.findViewById<View>(R.id.clickView).setOnClickListener {
                        // Always pops the top of the stack, which is this fragment unless more
                        // layers were added above it.
                        removeFragment()
                    }
                }
            }
        }
    }

    fun removeAllFragment() {
        // An empty stack returns here, so no close slide runs and the listener is not called.
        if (fragmentList.size < 1) {
            return
        }
        // Walks idList from the end, so i = 0 is the top frame and fragmentList[size-1-i] is its
        // fragment. Both lists stay full until the loop ends.
        for (i in idList.indices) {
            val frameLayout =
                findViewById<FrameLayout>(idList[idList.size - 1 - i])
            // The leaving frame stops taking clicks and focus while its exit animation plays.
            frameLayout.isClickable = false
            frameLayout.isFocusable = false
            if (fragmentList.size > 0) {
                fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                    Color.parseColor(
                        "#00000000"
                    )
                )
            }
            if (fragmentList.size > 1) {
                fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                    Color.parseColor(
                        "#00000000"
                    )
                )
                fragmentList[fragmentList.size - 2].view?.setBackgroundColor(
                    Color.parseColor(
                        context.getString(
                            R.color.color_6661686F
                        )
                    )
                )
                fragmentList[0].view?.setBackgroundColor(
                    Color.parseColor(
                        context.getString(
                            R.color.color_6661686F
                        )
                    )
                )
            }
            val activity = context.getActivity()
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager != null) {
                    val transaction = fragmentManager.beginTransaction()
                    if (transaction != null) {
                        // For a remove, only the exit animation (top2bottom) applies; bottom2top
                        // is the enter slot.
                        transaction.setCustomAnimations(
                            R.anim.bottom2top,
                            R.anim.top2bottom
                        )
                            ?.remove(fragmentList[fragmentList.size - 1 - i])?.commitNowAllowingStateLoss()
                    }
                }
            }
            // Id 99 marks a released frame, so lookups by stored id never return it; the next
            // addFragment removes it once it is empty.
            frameLayout.id = 99
        }
        // Both lists are emptied together after the loop, so the index pairing holds throughout
        // it.
        fragmentList.clear()
        idList.clear()
        if (fragmentList.size < 1) {
            // Slides the whole overlay down one screen height over 150 ms, then hides it.
            val translateAnimation = TranslateAnimation(
                0f, 0f, 0f, ScreenUtils.getScreenHeight().toFloat()
            )
            translateAnimation.duration = popupDuration
            translateAnimation.interpolator = LinearInterpolator()
            // fillAfter is false so the view returns to its place for the next show. It is hidden
            // when the slide ends.
            translateAnimation.fillAfter = false
            translateAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The listener's onStart and onEnd bracket the slide; an unset listener is
                    // skipped.
                    if (this@OverlayView::closeAnimationListener.isInitialized) {
                        closeAnimationListener.onStart()
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // A fragment added during the slide keeps the view shown.
                    if (fragmentList.size < 1) visibility = GONE
                    if (this@OverlayView::closeAnimationListener.isInitialized) {
                        closeAnimationListener.onEnd()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            startAnimation(translateAnimation)
        }
    }

    fun removeFragment() {
        // fragmentList为空时直接返回，防止数组越界
        if (fragmentList.size < 1) {
            return
        }
        // Counted down before anything else, once per pop.
        overlayViewNum--
        // 要删除的frame的id改为99
        val frameLayout = findViewById<FrameLayout>(idList[idList.size - 1])
        frameLayout.isClickable = false
        frameLayout.isFocusable = false
        frameLayout.id = 99
        // Tints are set before the pop: the top turns clear and the layer beneath it, plus index
        // 0, become dim. With three layers, index 1 is the dim new top once 2 leaves; with one
        // layer only the top is cleared.
        if (fragmentList.size > 0) {
            fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                Color.parseColor(
                    "#00000000"
                )
            )
        }
        if (fragmentList.size > 1) {
            fragmentList[fragmentList.size - 1].view?.setBackgroundColor(
                Color.parseColor(
                    "#00000000"
                )
            )
            fragmentList[fragmentList.size - 2].view?.setBackgroundColor(
                Color.parseColor(
                    context.getString(
                        R.color.color_6661686F
                    )
                )
            )
            fragmentList[0].view?.setBackgroundColor(
                Color.parseColor(
                    context.getString(
                        R.color.color_6661686F
                    )
                )
            )
        }
        val activity = context.getActivity()
        if (activity != null) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                if (transaction != null) {
                    // The exit is chosen from the size before the pop: fewer than 4 sinks down,
                    // otherwise it slides right, matching how deep adds came in from the right.
                    // E.g. popping the 4th layer (size 4) uses middle_to_right. A shallow layer
                    // added with fullScreenRightNow still exits downward.
                    transaction.setCustomAnimations(
                        R.anim.bottom2top,
                        if (fragmentList.size < 4) R.anim.top2bottom else R.anim.middle_to_right
                    )
                        ?.remove(fragmentList[fragmentList.size - 1])?.commitNowAllowingStateLoss()
                }
            }
        }

        // Popped only after the transaction, because the remove call above indexes the last entry.
        fragmentList.removeAt(fragmentList.size - 1)
        idList.removeAt(idList.size - 1)
        // Only the last pop closes the overlay, with the same slide, hide and listener calls as
        // removeAllFragment.
        if (fragmentList.size < 1) {
            val translateAnimation = TranslateAnimation(
                0f, 0f, 0f, ScreenUtils.getScreenHeight().toFloat()
            )
            translateAnimation.duration = popupDuration
            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.fillAfter = false
            translateAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    if (this@OverlayView::closeAnimationListener.isInitialized) {
                        closeAnimationListener.onStart()
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // A fragment added during the slide keeps the view shown.
                    if (fragmentList.size < 1) visibility = GONE
                    if (this@OverlayView::closeAnimationListener.isInitialized) {
                        closeAnimationListener.onEnd()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            startAnimation(translateAnimation)
        }
    }

    /**
     * 添加消息通知
     */
    fun addMessageNotification(activity: ComponentActivity, callback: () -> Unit) {
        // Inflated without a parent, so the root's layout attributes are dropped and addView gives
        // it default params.
        val messageNotificationView =
            android.view.View.inflate(
                context,
                R.layout.message_notification_view,
                null
            )
        // Drops 20 px from above while fading in, both over 150 ms.
        val translateAnimation = TranslateAnimation(
            0f,
            0f,
            -20f,
            0f
        )
        translateAnimation.duration = popupDuration
        translateAnimation.fillAfter = true
        // 渐显
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = popupDuration
        alphaAnimation.fillAfter = true
        // true makes the set's linear interpolator apply to both child animations.
        val animationSet = AnimationSet(true)
        animationSet.interpolator = LinearInterpolator()
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        messageNotificationView.startAnimation(animationSet)
        // When countDownCoroutines, bound to the given activity with a count of 1, finishes, a 100
        // ms fade starts and the banner is removed in the same step.
        countDownCoroutines(activity, 1, onTick = {
        }, onFinish = {
            val animation = AlphaAnimation(1f, 0f)
            animation.duration = 100
            animation.fillAfter = false
            messageNotificationView.startAnimation(animation)
            removeView(messageNotificationView)
        })
        addView(messageNotificationView)
        // Tapping the banner runs callback but does not remove it; removal happens only in
        // onFinish.
        messageNotificationView.setOnClickListener { callback() }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setCloseAnimationListener(onCloseAnimationListener: OnCloseAnimationListener) {
        closeAnimationListener = onCloseAnimationListener
    }

    /**
     * Called around the close slide that either removal path runs when the stack becomes empty.
     */
    interface OnCloseAnimationListener {
        fun onStart()
        fun onEnd()
    }
}
