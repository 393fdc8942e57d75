/*
 * Shows incoming gifts and red packets as two stacked banners, a top slot and a bottom slot, fed
 * from a queue. Callers push gifts with add(). A coroutine countdown that restarts itself pulls at
 * most one gift per tick and passes it to setRedPacket. setRedPacket either raises the combo count
 * of a banner already showing the same sender and bonus, or places the gift in the top slot when
 * its countdown is idle and in the bottom slot otherwise. Each slot has its own countdown flow and
 * job; at the countdown's final tick the slot's entries leave currentGiftBeanList, the banner
 * slides out and the combo count goes to that slot's callback.
 */
package com.priletro.android.widget.redpacketAnimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.bean.GiftLocalBean
import com.priletro.android.databinding.RedpacketAnimViewBinding
import com.priletro.android.utils.countDownByDelayCoroutines
import com.priletro.android.utils.createCountDownCoroutines
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

import java.util.Vector

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

class RedpacketAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated children are added directly to this
     * ConstraintLayout, and the binding is ready before init runs.
     */
    private val mBinding = RedpacketAnimViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the top banner's combo count as text when the banner leaves; null until
     * setPacketNumCallback is called, and calls are skipped while it is null.
     */
    private var topPacketNumCallback: ((String) -> Unit)? = null

    /**
     * Receives the bottom banner's combo count when that banner leaves, or when a new gift
     * replaces it in setRedPacket.
     */
    private var bottomPacketNumCallback: ((String) -> Unit)? = null

    /**
     * Gifts currently on screen. Each placement first removes entries at its position, so there is
     * at most one "top" entry and one "bottom" entry.
     */
    private var currentGiftBeanList: Vector<GiftLocalBean> = Vector()

    /**
     * Collection of topCountDownFlow; setRedPacket reads isActive to decide whether the top slot
     * is busy.
     */
    private var topJob: Job

    private var bottomJob: Job

    /**
     * Built once in init and relaunched each time the top banner is shown or gets a combo.
     */
    private lateinit var topCountDownFlow: Flow<*>

    private lateinit var bottomCountDownFlow: Flow<*>

    /**
     * Gifts waiting to be shown; it is only initialised outside edit mode.
     */
    private lateinit var queue: Vector<GiftLocalBean>

    init {
        // Both jobs are created and then cancelled at once, so isActive starts false and the first
        // gift lands in the top slot.
        topJob = Job()
        bottomJob = Job()

        // In the layout editor there is no activity, so the countdowns, queue and pull loop are
        // skipped.
        if (!isInEditMode) {
            topJob.cancel()
            bottomJob.cancel()

            // Only the tick whose value is 1 does anything: that is when the top banner is taken
            // down.
            topCountDownFlow =
                createCountDownCoroutines(context.getActivity()!!, 6,
                    onTick = {
                        if (it == 1) {
                            // Stays 0 if no top entry is found, so the callback then receives "0".
                            var money = 0
                            synchronized(currentGiftBeanList) {
                                // Each pass walks the whole list with a fresh iterator. Once the
                                // top entry is removed, later passes match nothing, so money keeps
                                // that entry's `continue`. Example: a top entry with `continue` 3
                                // yields "3".
                                for (i in currentGiftBeanList.size downTo 0) {
                                    currentGiftBeanList.iterator().apply {
                                        while (hasNext()) {
                                            next().apply {
                                                if (displayPosition == "top") {
                                                    money = `continue`
                                                    remove()
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                            animOut(mBinding.redpacket1)

                            topPacketNumCallback?.invoke(money.toString())

                        }
                    }, onFinish = {})

            // Mirrors the top countdown, but for "bottom" entries, redpacket2 and the bottom
            // callback.
            bottomCountDownFlow = createCountDownCoroutines(context.getActivity()!!, 6,
                onTick = {
                    if (it == 1) {
                        var money = 0
                        synchronized(currentGiftBeanList) {
                            for (i in currentGiftBeanList.size downTo 0) {
                                currentGiftBeanList.iterator().apply {
                                    while (hasNext()) {
                                        next().apply {
                                            if (displayPosition == "bottom") {
                                                money = `continue`
                                                remove()
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        animOut(mBinding.redpacket2)

                        bottomPacketNumCallback?.invoke(money.toString())

                    }
                },
                onFinish = {})


            // The pull loop starts before any gift arrives, and both banners stay hidden until a
            // gift is placed.
            queue = Vector()
            startCircleTask()
            mBinding.redpacket1.gone()
            mBinding.redpacket2.gone()
        }


    }


    // Takes queued gifts one by one on each tick and restarts itself when the countdown ends
    private fun startCircleTask() {
        // Runs in the activity's lifecycleScope, which is cancelled when the activity is
        // destroyed.
        countDownByDelayCoroutines(context.getActivity()!!, 300,
            5,
            onTick = {
                if (queue.size > 0) {
                    // The size check is needed because first() throws on an empty list.
                    // remove(Object) drops the first equal element, which is the head, so each
                    // tick takes gifts in arrival order.
                    setRedPacket(
                        queue.first().apply {
                            queue.remove(queue.first())
                        }
                    )
                }
            },
            onFinish = {
                startCircleTask()
            },
            scope = context.getActivity()!!.lifecycleScope
        )
    }

    /**
     * Gifts added here are not shown at once; the pull loop picks them up one per tick.
     */
    fun add(giftBean: GiftLocalBean) {
        queue.add(giftBean)
    }

    /**
     * Both callbacks are replaced together; neither can be set alone.
     */
    fun setPacketNumCallback(topPacketNumCallback: (String) -> Unit, bottomPacketNumCallback: (String) -> Unit) {
        this.topPacketNumCallback = topPacketNumCallback
        this.bottomPacketNumCallback = bottomPacketNumCallback
    }

    /**
     * click stays true only when no on-screen entry matches the incoming gift, and in that case a
     * new banner is placed.
     */
    private fun setRedPacket(giftBean: GiftLocalBean) {
        var click = true

        currentGiftBeanList.forEach {
            logE(it.user.id, "54646q54wd654q6wd5+1")

            logE(giftBean.user.id, "54646q54wd654q6wd5+2")

            logE(it.money, "54646q54wd654q6wd5+3")

            logE(giftBean.money, "54646q54wd654q6wd5+4")
            logE(it.money, "iuqhdiuhqwiudh+1")

            // The combo key is sender id plus bonus.pos. Example: the same user sends the same
            // bonus again while it is shown at top, so the entry's `continue` goes from 1 to 2 and
            // the text reads "x2". The incoming bean itself is not stored.
            if (it.user.id == giftBean.user.id && it.bonus.pos == giftBean.bonus.pos) {
                when (it.displayPosition) {
                    "top" -> {
                        it.showCount += 1
                        it.`continue` += 1
                        mBinding.apply {
                            logE(it.`continue`, "iqwhdiuqhdiqwudh")
                            numberText1.text = "x" + it.`continue`
                            getNumAnim(numberText1)
                            // Cancelling and relaunching restarts the countdown from the
                            // beginning, so the banner stays up while repeats keep arriving.
                            topJob.cancel()
                            topJob = topCountDownFlow.launchIn(context.getActivity()!!.lifecycleScope)
                            topJob.start()
                        }
                    }
                    "bottom" -> {
                        it.showCount += 1
                        it.`continue` += 1
                        mBinding.apply {
                            numberText2.text = "x" + it.`continue`
                            getNumAnim(numberText2)
                            bottomJob.cancel()
                            bottomJob = bottomCountDownFlow.launchIn(context.getActivity()!!.lifecycleScope)
                            bottomJob.start()
                        }
                    }
                }
                click = false

            }

        }

        logE(click.toString(), "187y3r79y87y3r+2")

        // A new banner goes to the top only while the top countdown is not running.
        if (click) {
            //优先填充一楼
            if (!topJob.isActive) {
                //删除当前指定位置的数据
                synchronized(currentGiftBeanList) {
                    for (i in currentGiftBeanList.size downTo 0) {
                        currentGiftBeanList.iterator().apply {
                            while (hasNext()) {
                                next().apply {
                                    if (displayPosition == "top") {
                                        remove()
                                    }
                                }
                            }
                        }
                    }
                }

                // displayPosition must be set before the bean is added, because both the
                // countdown's removal pass and the combo branch find it by position.
                giftBean.showCount += 1
                giftBean.displayPosition = "top"
                mBinding.apply {
                    // The counter starts from the incoming bean's own `continue`, not from 1.
                    numberText1.text = "x" + giftBean.`continue`

                    context.getActivity()!!.loadRoundConnerImg(
                        ossUrlRect(giftBean.user.avatar, 
                            SizeUtils.dp2px(16f),
                            SizeUtils.dp2px(24f)
                        ),
                        4,
                        headImage1
                    )

                    // The level badge is shown only for levels 1 to 60; 0, negative or higher
                    // levels hide it.
                    if (giftBean.level in 1..60) {
                        level1.visible()
                        level1.setImageResource(getUserLevel(giftBean.level))
                    } else {
                        level1.gone()
                    }

                    name1.text = giftBean.user.nickname
                    // The verb depends on gift, and the noun is the red-packet word for non-gifts.
                    // For gifts, a bonus.pos of 400 or more picks the premium word. Example: gift
                    // true, money 5, pos 420 gives the premium word.
                    redpacketText1.text =
                        "${if (giftBean.gift) "送了" else "发了"}${giftBean.money} ${giftBean.bonus.name} ${
                            when {
                                giftBean.gift -> {
                                    if (giftBean.bonus.pos >= 400) "壕礼" else "礼物"
                                }
                                else -> "红包"
                            }
                        }"
                    redpacketIcon1.glideCenterInside(giftBean.bonus.img)
                    getNumAnim(mBinding.numberText1)
                    animIn(redpacket1)
                    logE("1111111", "981u981u2e981u2e")
                    // The bean is added to currentGiftBeanList after the relaunch, but the
                    // countdown only reads the list at its final tick.
                    topJob.cancel()
                    topJob = topCountDownFlow.launchIn(context.getActivity()!!.lifecycleScope)
                    currentGiftBeanList.add(giftBean)
                    topJob.start()
                }
            } else {

                // A bottom banner that is replaced reports its count, as its countdown would have.
                currentGiftBeanList.firstOrNull { it.displayPosition == "bottom" }?.let {
                    bottomPacketNumCallback?.invoke(it.`continue`.toString())
                }
                //删除指定位置的数据
                synchronized(currentGiftBeanList) {
                    for (i in currentGiftBeanList.size downTo 0) {
                        currentGiftBeanList.iterator().apply {
                            while (hasNext()) {
                                next().apply {
                                    if (displayPosition == "bottom") {
                                        remove()
                                    }
                                }
                            }
                        }
                    }
                }

                // This branch runs whenever the top countdown is active, so the bottom banner is
                // overwritten even if its own countdown is still running.
                giftBean.showCount += 1
                giftBean.displayPosition = "bottom"
                mBinding.apply {
                    numberText2.text = "x" + giftBean.`continue`
                    context.getActivity()!!.loadRoundConnerImg(
                        ossUrlRect(giftBean.user.avatar, 
                            SizeUtils.dp2px(16f),
                            SizeUtils.dp2px(24f)
                        ),
                        4,
                        headImage2
                    )
                    if (giftBean.level in 1..60) {
                        level2.visible()
                        level2.setImageResource(getUserLevel(giftBean.level))
                    } else {
                        level2.gone()
                    }
                    name2.text = giftBean.user.nickname
                    redpacketText2.text =
                        "${if (giftBean.gift) "送了" else "发了"}${giftBean.money} ${giftBean.bonus.name} ${
                            when {
                                giftBean.gift -> {
                                    if (giftBean.bonus.pos >= 400) "壕礼" else "礼物"
                                }
                                else -> "红包"
                            }
                        }"
                    redpacketIcon2.glideCenterInside(giftBean.bonus.img)
                    getNumAnim(mBinding.numberText2)
                    animIn(redpacket2)
                    logE("222222", "981u981u2e981u2e")
                    // Relaunching bottomJob restarts the bottom banner's countdown in full for the
                    // new gift.
                    bottomJob.cancel()
                    bottomJob = bottomCountDownFlow.launchIn(context.getActivity()!!.lifecycleScope)
                    currentGiftBeanList.add(giftBean)
                    bottomJob.start()
                }
            }
        }
    }

    /**
     * The cast requires gift_in's root to be a translate animation. fillAfter keeps the banner at
     * its end position once the slide finishes.
     */
    private fun animIn(view: ConstraintLayout) {
        (AnimationUtils.loadAnimation(context, R.anim.gift_in) as TranslateAnimation).apply {
            fillAfter = true
            view.startAnimation(this)
        }
        view.visible()
    }

    /**
     * fillAfter holds the final frame until onAnimationEnd hides the view, so the banner does not
     * jump back before it disappears.
     */
    private fun animOut(view: ConstraintLayout) {
        logE("走了一遍", "981u981u2e981u2e")

        (AnimationUtils.loadAnimation(context, R.anim.gift_out) as AnimationSet).apply {
            fillAfter = true
            view.startAnimation(
                this
            )
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    view.gone()
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
        }
    }

    /**
     * No pivot is given, so the counter grows from its top-left corner, from half size to full
     * size over 500 ms at constant speed.
     */
    private fun getNumAnim(view: TextView) {
        view.startAnimation(
            ScaleAnimation(0.5f, 1f, 0.5f, 1f).apply {
                duration = 500
                fillAfter = true
                interpolator = LinearInterpolator()
            })
    }
}
