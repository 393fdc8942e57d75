/*
 * Plays a timed red-packet opening sequence and then shows the won amount. It raises a
 * "show_packet_open" flag on open and clears it on destroy. onCreate starts four animation stages
 * on views v3, v2, v1 and v0, each scheduled by a start delay built from the timing fields. A
 * main-thread handler then reveals the tip and close button and auto-dismisses. The dialog begins
 * non-cancellable and becomes cancellable at the reveal.
 */
package com.priletro.android.media.live.dialogFragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.PacketOpenCountdownDialogFragmentBinding
import com.priletro.android.test.TestInterpolator
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible
import java.math.BigDecimal

class PacketOpenCountdownDialogFragment(val account: String) : BaseDialogFragment<PacketOpenCountdownDialogFragmentBinding>(
    inflater = PacketOpenCountdownDialogFragmentBinding::inflate,
    gravity = Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation,
    dimAmount = 0f,
    isCancelClick = false
) {
    private var d1 = 150L * 6  //圆形放大缩小的时间

    private var delay1 = 500L    //第一个红包，开始放大所需等待的时间

    /**
     * Evaluates to 1400 ms, so stage two starts exactly when the first pulse ends (500 + 900).
     */
    private var delay2 = (500L + d1)   //第二个红包，开始放大所需等待的时间

    private var d2 = 100L * 6  //第二个红包，放大并消失的时间

    /**
     * Evaluates to 2000 ms; delay4 has the same value, so v1's slide-out and v0's entrance begin
     * together.
     */
    private var delay3 = (500L + d1 + d2)  //第三个红包，下滑所需等待的时间

    private var d3 = 50L * 6    //第三个红包，下滑消失的时间

    private var delay4 = (500L + d1 + d2)  //红包自己抖动时所需等待的时间

    /**
     * Evaluates to 3000 ms, matching the auto-dismiss wait, so v0's drop ends at 5000 ms, just as
     * the dialog closes.
     */
    private var d4 = 500L * 6   //红包自己抖动时的时间

    /**
     * Posts the reveal and auto-dismiss; its callbacks are cleared in onDestroy so neither runs
     * after the dialog is gone.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate() {
        sendLivedataMsg("show_packet_open", true)
        // account must parse as a number and is divided by 100 with two decimals: "1999" shows
        // 19.99 and "5" shows 0.05.
        mBinding.tvPacketMoney.text =
            BigDecimal((account.toDouble())/ 100.0).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()

        // 启动第一个 ObjectAnimator（水平缩放）
        val scaleXAnimator3 = ObjectAnimator.ofFloat(mBinding.v3, "scaleX", 1f, 0.6f, 1f, 0.6f)
        scaleXAnimator3.startDelay = delay1
        scaleXAnimator3.interpolator = LinearInterpolator()
        scaleXAnimator3.setAutoCancel(false)

        // 启动第二个 ObjectAnimator（垂直缩放）
        val scaleYAnimator3 = ObjectAnimator.ofFloat(mBinding.v3, "scaleY", 1f, 0.6f, 1f, 0.6f)
        scaleYAnimator3.startDelay = delay1
        scaleYAnimator3.interpolator = LinearInterpolator()
        scaleYAnimator3.setAutoCancel(false)

        // 创建 AnimatorSet 并将两个动画组合在一起
        val animatorSet3 = AnimatorSet()
        animatorSet3.playTogether(scaleXAnimator3, scaleYAnimator3)
        // The set's duration overrides each child's, but their start delays stay, so v3 pulses
        // from 500 to 1400 ms and ends at scale 0.6.
        animatorSet3.duration = d1
        animatorSet3.start()

        val a2 = ObjectAnimator.ofFloat(mBinding.v2, "alpha", 1f, 0f).apply {
            startDelay = delay2
        }
        val b2 = ObjectAnimator.ofFloat(mBinding.v2, "scaleX", 1f, 1.2f).apply {
            startDelay = delay2
        }
        val c2 = ObjectAnimator.ofFloat(mBinding.v2, "scaleY", 1f, 1.2f).apply {
            startDelay = delay2
        }
        // These start from 0.6, where the pulse left v3, and shrink it to nothing between 1400 and
        // 2000 ms.
        val a3 = ObjectAnimator.ofFloat(mBinding.v3, "scaleX", 0.6f, 0f).apply {
            startDelay = delay2
        }
        val b3 = ObjectAnimator.ofFloat(mBinding.v3, "scaleY", 0.6f, 0f).apply {
            startDelay = delay2
        }

        val animatorSet2 = AnimatorSet()
        animatorSet2.playTogether(a2, b2, c2, a3, b3)
        animatorSet2.duration = d2
        animatorSet2.start()


        // v1 moves up 600 px and fades out between 2000 and 2300 ms.
        val a1 = ObjectAnimator.ofFloat(mBinding.v1, "translationY", 0f, -600f).apply {
            startDelay = delay3
        }
        val b1 = ObjectAnimator.ofFloat(mBinding.v1, "alpha", 1f, 0f).apply {
            startDelay = delay3
        }

        val animatorSet4 = AnimatorSet()
        animatorSet4.playTogether(a1, b1)
        animatorSet4.duration = d3
        animatorSet4.start()
        val animatorSet6: AnimatorSet
        val animator: Animator

        animatorSet6 = AnimatorSet()
        animator = ObjectAnimator.ofFloat(
            mBinding.v0, "alpha", 0f, 1f
        )
        animator.startDelay = delay4
        animatorSet6.playTogether(animator)
        // v0 fades in over 100 ms, from 2000 to 2100 ms.
        animatorSet6.duration = 100
        animatorSet6.start()
        val animatorSet8: AnimatorSet
        val animator2: Animator
        animatorSet8 = AnimatorSet()
        // v0 drops from 280 dp above its place to 10 dp below it over 3000 ms.
        animator2 = ObjectAnimator.ofFloat(
            mBinding.v0,
            "translationY",
            (-SizeUtils.dp2px(280f)).toFloat(),
            SizeUtils.dp2px(10f).toFloat()
        )
        animator2.interpolator = TestInterpolator(0.1f)
        animator2.startDelay = delay4
        animatorSet8.playTogether(animator2)
        animatorSet8.duration = d4
        // Fires at 2000 ms, when v0 starts dropping rather than when it lands. The nested post
        // closes the dialog at 5000 ms.
        handler.postDelayed({
            mBinding?.tvPacketTip?.visible()
            mBinding?.ivPacketOpenClose?.visible()
            // Reverses the isCancelClick = false passed to the base constructor.
            setBaseCancel(true)
            handler.postDelayed({
                dismissAllowingStateLoss()
            }, 3000)
        }, delay4)
        animatorSet8.start()
        // The listener is set at once, but the code only makes this button visible in the 2000 ms
        // reveal.
        mBinding?.ivPacketOpenClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Callbacks are removed before super.onDestroy so no pending reveal or dismiss touches the
        // binding afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Sends false to match the true sent at the start of onCreate.
        sendLivedataMsg("show_packet_open", false)
    }

}
