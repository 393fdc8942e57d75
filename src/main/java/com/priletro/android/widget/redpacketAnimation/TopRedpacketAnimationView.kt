/*
 * Shows gift and red-packet events one at a time in a single banner. Callers queue beans with add,
 * and a repeating coroutine loop takes the first queued bean and passes it to setRedPacket. A bean
 * from the same user with the same bonus pos as the one on screen raises its xN counter and
 * restarts the countdown. Any other bean replaces the banner. When the countdown reaches 1, the
 * banner animates out and the top callback gets the final count. The queue, currentGiftBeanList
 * and countDownJob are shared between the loop, the countdown and setRedPacket, all run in the
 * activity's lifecycleScope.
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
import com.priletro.android.databinding.TopRedpacketAnimViewBinding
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

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

class TopRedpacketAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = TopRedpacketAnimViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds at most one bean, the one on screen. Every add happens right after a clear.
     */
    private var currentGiftBeanList = mutableListOf<GiftLocalBean>()

    /**
     * Replaced on every restart of the countdown. setRedPacket uses isActive to tell whether a
     * banner is still counting down.
     */
    private var countDownJob: Job = Job()

    /**
     * A cold flow, so each launchIn starts a new countdown from the beginning.
     */
    private lateinit var countDownFlow: Flow<Int>

    private lateinit var queue: MutableList<GiftLocalBean>

    /**
     * Receives the final showCount as a string when a banner ends or is replaced.
     */
    private var topPacketNumCallback: ((numPackets: String) -> Unit)? = null

    private var bottomPacketNumCallback: ((numPackets: String) -> Unit)? = null

    init {
        // Every call below uses getActivity()!!, which throws when the view has no activity. The
        // layout preview has none, so the setup is skipped there.
        if (!isInEditMode) {
            // Cancelling the placeholder makes countDownJob.isActive false, so the first packet
            // always takes the fresh-banner branch in setRedPacket.
            countDownJob.cancel()
            // Counts down from 6. Only the tick with value 1 acts, so a banner stays up for nearly
            // the whole count unless a matching bean restarts it.
            countDownFlow = createCountDownCoroutines(
                (context.getActivity()!!),
                6,
                onFinish = {

                },
                onTick = {
                    if (it == 1) {
                        // If the list is already empty, 0 is reported.
                        val number = if (currentGiftBeanList.size == 0) 0 else currentGiftBeanList.first().showCount
                        currentGiftBeanList.clear()
                        mBinding.redpacket1.animOut()
                        topPacketNumCallback?.invoke(number.toString())
                    }
                },
            )
            // Must be set before startCircleTask, because the loop's first tick reads the queue.
            queue = mutableListOf()
            startCircleTask()
            // Hidden until the first animIn makes it visible.
            mBinding.redpacket1.gone()
        }
    }

    private fun startCircleTask() {
        // Takes at most one queued bean per tick. When the run ends, onFinish calls this method
        // again, so the loop keeps polling.
        countDownByDelayCoroutines(
            getContext().getActivity()!!,
            total = 300,
            delayTime = 5,
            onTick = {
                if (queue.size > 0) {
                    val bean = queue.first()
                    // Removes the first element equal to that bean, which is the head, so beans
                    // are shown in the order they were added.
                    queue.remove(queue.first())
                    setRedPacket(bean)
                }
            },
            onFinish = {
                startCircleTask()
            },
            scope = (getContext().getActivity()!!).lifecycleScope,
        )
    }

    fun add(giftBean: GiftLocalBean) {
        queue.add(giftBean)
    }

    fun setPacketNumCallback(
        topPacketNumCallback: ((numPackets: String) -> Unit),
        bottomPacketNumCallback: ((numPackets: String) -> Unit)
    ) {
        this.topPacketNumCallback = topPacketNumCallback
        this.bottomPacketNumCallback = bottomPacketNumCallback
    }

    /**
     * Each bean first goes through the match loop. A bean that matches ends there. Otherwise the
     * banner is filled from the bean, either as a fresh display or as a replacement of the current
     * one.
     */
    private fun setRedPacket(giftBean: GiftLocalBean) {

        var haveCurrentItem = false
        currentGiftBeanList.forEach {

            logE(it.user.id, "54646q54wd654q6wd5+1")
            logE(giftBean.user.id, "54646q54wd654q6wd5+2")

            logE(it.money, "54646q54wd654q6wd5+3")
            logE(giftBean.money, "54646q54wd654q6wd5+4")

            logE(it.money, "iuqhdiuhqwiudh+1")

            // The match key is user id plus bonus pos, and money is not compared. For example, one
            // user sending the same pos twice shows x1 and then x2 in the same banner.
            if (it.user.id == giftBean.user.id && it.bonus.pos == giftBean.bonus.pos) {
                haveCurrentItem = true
                it.showCount += 1
                mBinding.numberText1.text = "x${it.showCount}"
                mBinding.numberText1.getNumAnim()
                // Restarts the countdown so the banner gets a full new window after each repeat.
                countDownJob.cancel()
                countDownJob = countDownFlow.launchIn((getContext().getActivity()!!).lifecycleScope)
                countDownJob.start()
            }

        }

        logE((!haveCurrentItem).toString(), "187y3r79y87y3r+1")

        if (haveCurrentItem) {
            return
        }

        // An inactive job means the countdown ran out or never started, so nothing is on screen
        // and this bean starts a new banner.
        if (!countDownJob.isActive) {
            currentGiftBeanList.clear()
            // The counter starts from the bean's own value, so a bean with showCount 0 shows x1.
            giftBean.showCount += 1
            mBinding.numberText1.text = "x${giftBean.showCount}"
            context.getActivity()!!.loadRoundConnerImg(
                ossUrlRect(giftBean.user.avatar, SizeUtils.dp2px(21f), SizeUtils.dp2px(32f)),
                4,
                mBinding.headImage1,
                centerCrop = true
            )
            // Only levels 1 through 60 get a badge image. Any other level hides the badge view.
            if (giftBean.level in 1..60) {
                mBinding.level1.visible()
                mBinding.level1.setImageResource(getUserLevel(giftBean.level))
            } else {
                mBinding.level1.gone()
            }

            mBinding.name1.text = giftBean.user.nickname
            // The wording depends on the gift flag and, for gifts, on whether pos is 400 or more.
            mBinding.redpacketText1.text = "${if (giftBean.gift) "送了" else "发了"}${giftBean.money} ${giftBean.bonus.name} ${
                if (giftBean.gift) {
                    if (giftBean.bonus.pos >= 400) "壕礼" else "礼物"
                } else "红包"
            }"
            mBinding.redpacketIcon1.glideCenterInside(giftBean.bonus.img)
            mBinding.numberText1.getNumAnim()
            mBinding.redpacket1.animIn()
            logE("1111111", "981u981u2e981u2e")
            countDownJob.cancel()
            countDownJob = countDownFlow.launchIn((getContext().getActivity()!!).lifecycleScope)
            // Added before start so that the onTick callback reads this bean's count.
            currentGiftBeanList.add(giftBean)
            countDownJob.start()
        } else {
            // A different bean arrived while a banner is still up. The current entry's count is
            // reported now, because its countdown is cancelled below and will never reach 1.
            if (currentGiftBeanList.isNotEmpty()) {
                topPacketNumCallback?.invoke(currentGiftBeanList.first().showCount.toString())
            }
            currentGiftBeanList.clear()
            giftBean.showCount += 1
            mBinding.numberText1.text = "x${giftBean.showCount}"
            context.getActivity()!!.loadRoundConnerImg(
                ossUrlRect(giftBean.user.avatar, SizeUtils.dp2px(21f), SizeUtils.dp2px(32f)),
                4,
                mBinding.headImage1
            )
            if (giftBean.level in 1..60) {
                mBinding.level1.visible()
                mBinding.level1.setImageResource(getUserLevel(giftBean.level))
            } else {
                mBinding.level1.gone()
            }

            mBinding.name1.text = giftBean.user.nickname
            mBinding.redpacketText1.text = "${if (giftBean.gift) "送了" else "发了"}${giftBean.money} ${giftBean.bonus.name} ${
                if (giftBean.gift) {
                    if (giftBean.bonus.pos >= 400) "壕礼" else "礼物"
                } else "红包"
            }"
            mBinding.redpacketIcon1.glideCenterInside(giftBean.bonus.img)
            mBinding.numberText1.getNumAnim()
            mBinding.redpacket1.animIn()
            logE("222222", "981u981u2e981u2e")
            countDownJob.cancel()
            countDownJob = countDownFlow.launchIn((getContext().getActivity()!!).lifecycleScope)
            currentGiftBeanList.add(giftBean)
            countDownJob.start()
        }
    }

    /**
     * The cast fails unless R.anim.gift_in loads as a TranslateAnimation. fillAfter keeps the
     * banner at the animation's end position.
     */
    private fun ConstraintLayout.animIn() {
        val animation = AnimationUtils.loadAnimation(
            context, R.anim.gift_in
        ) as TranslateAnimation

        animation.fillAfter = true

        this.startAnimation(animation)

        this.visible()
    }


    /**
     * The cast requires gift_out to load as an AnimationSet. The listener is attached after
     * startAnimation, but the animation runs on later draw passes, so onAnimationEnd still fires
     * and hides the view.
     */
    private fun ConstraintLayout.animOut() {
        logE("走了一遍", "981u981u2e981u2e")
        val animation = AnimationUtils.loadAnimation(
            context, R.anim.gift_out
        ) as AnimationSet

        animation.fillAfter = true

        this.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                this@animOut.gone()
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }

        })

    }

    /**
     * Grows the text from half size to full size over 500 ms at a constant rate. No pivot is
     * given, so it scales from the view's top-left corner.
     */
    private fun TextView.getNumAnim() {
        val animation = ScaleAnimation(
            0.5f,
            1f,
            0.5f,
            1f
        )

        animation.duration = 500

        animation.fillAfter = true

        animation.interpolator = LinearInterpolator()

        this.startAnimation(animation)
    }
}
