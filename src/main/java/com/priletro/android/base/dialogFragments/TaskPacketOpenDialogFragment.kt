/*
 * Plays a staged opening animation for a reward packet dialog, then shows close controls and later
 * dismisses itself. onCreate fills the texts, with the title and subtitle chosen by dialogType. It
 * then starts several AnimatorSets at once; each one is held back by a start delay derived from
 * the timing fields, so together they run as a timeline. handler reveals the controls and
 * schedules the auto-dismiss. "show_packet_open" is sent true in onCreate and false in onDestroy,
 * bracketing the dialog's lifetime.
 */
package com.priletro.android.base.dialogFragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.TaskPacketOpenDialogFragmentBinding
import com.priletro.android.test.TestInterpolator
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible

class TaskPacketOpenDialogFragment(val account: String,val content: String,val contentTag: String,val dialogType: String = "0") :
    BaseDialogFragment<TaskPacketOpenDialogFragmentBinding>(
        TaskPacketOpenDialogFragmentBinding::inflate,
        Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation, dimAmount = 0f, isCancelClick = false
    ) {
    /**
     * Times in ms, and each delay is an offset from onCreate: stage 1 starts at 500, stage 2 at
     * 1400 (500+900), and stage 3 and the packet drop at 2000 (1400+600). The delays are computed
     * once at construction, so changing a duration afterwards does not move the later stages.
     */
    private var duration1 = 900L
    private var delay1 = 500L
    private var delay2 = delay1 + duration1

    private var duration2 = 600L
    private var delay3 = delay2 + duration2
    private var duration3 = 300L
    private var delay4 = delay2 + duration2
    private var duration4 = 3000L

    /**
     * Any message it receives dismisses the dialog. The delayed reveal in onCreate is also posted
     * to it, so clearing it cancels both.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate() {
        sendLivedataMsg("show_packet_open", true)
        mBinding.tvPacketContent.text = content
        mBinding.tvPacketMoney.text = contentTag
        // Any value other than "1", including the default "0", takes the task-completed texts.
        if(dialogType == "1"){
            mBinding.tvTitleBefore.text = "官方福利"
            mBinding.tvTitleBefore.setTextColor(Color.parseColor("#FFFFE17E"))
            mBinding.tvContentBefore.text = "恭喜获得1个随机奖励"
            mBinding.tvContentBefore.setTextColor(Color.parseColor("#ffffff"))
        }else{
            mBinding.tvTitleBefore.text = "恭喜您完成了1个任务"
            mBinding.tvTitleBefore.setTextColor(Color.parseColor("#ffffff"))
            mBinding.tvContentBefore.text = "获得随机奖励"
            mBinding.tvContentBefore.setTextColor(Color.parseColor("#ffffff"))
        }
        //p3
        val animator1X =
            ObjectAnimator.ofFloat(mBinding.v3, "scaleX", 1.0f, 0.6f, 1.0f, 0.6f).apply {
                startDelay = delay1
                interpolator = LinearInterpolator()
                setAutoCancel(false)
            }
        val animator1Y =
            ObjectAnimator.ofFloat(mBinding.v3, "scaleY", 1.0f, 0.6f, 1.0f, 0.6f).apply {
                startDelay = delay1
                interpolator = LinearInterpolator()
                setAutoCancel(false)
            }
        // The set's duration replaces each child's duration. v3 pulses 1.0→0.6→1.0→0.6 from 500 to
        // 1400 ms and ends at 0.6, which is where stage 2 picks it up.
        AnimatorSet().apply {
            playTogether(animator1X, animator1Y)
            duration = duration1
            start()
        }

        //p2
        val animator2Alpha =
            ObjectAnimator.ofFloat(mBinding.v2, "alpha", 1.0f, 0.0f).apply {
                startDelay = delay2
            }
        //p2x
        val animator2x =
            ObjectAnimator.ofFloat(mBinding.v2, "scaleX", 1.0f, 1.2f).apply {
                startDelay = delay2
            }
        val animator2y =
            ObjectAnimator.ofFloat(mBinding.v2, "scaleY", 1.0f, 1.2f).apply {
                startDelay = delay2
            }

        //p3x
        val animator3x =
            ObjectAnimator.ofFloat(mBinding.v3, "scaleX", 0.6f, 0.0f).apply {
                startDelay = delay2
            }
        val animator3y =
            ObjectAnimator.ofFloat(mBinding.v3, "scaleY", 0.6f, 0.0f).apply {
                startDelay = delay2
            }
        // From 1400 to 2000 ms, v2 fades out while growing to 1.2, and v3 shrinks from 0.6 to 0.
        AnimatorSet().apply {
            playTogether(animator2Alpha, animator2x,animator2y, animator3x,animator3y)
            duration = duration2
            start()
        }

        //p1
        val animator1TranslationY =
            ObjectAnimator.ofFloat(mBinding.v1, "translationY", 0f, -600f).apply {
                startDelay = delay3
            }
        val animator1Alpha =
            ObjectAnimator.ofFloat(mBinding.v1, "alpha", 1.0f, 0f).apply {
                startDelay = delay3
            }
        // From 2000 ms, v1 slides up 600 px and fades out over 300 ms.
        AnimatorSet().apply {
            playTogether(animator1TranslationY, animator1Alpha)
            duration = duration3
            start()
        }

        //红包Alpha
        AnimatorSet().apply {
            // v0 fades in over 100 ms starting at 2000 ms, as its drop begins.
            val animator1Alpha =
                ObjectAnimator.ofFloat(mBinding.v0, "alpha", 0.0f, 1.0f).apply {
                    startDelay = delay4
                }
            playTogether(animator1Alpha)
            duration = 100L
            start()
        }
        //红包位移
        AnimatorSet().apply {
            // v0 drops from 280 dp above its layout position to 10 dp below it over 3000 ms, paced
            // by TestInterpolator.
            val animator1Y =
                ObjectAnimator.ofFloat(
                    mBinding.v0,
                    "translationY",
                    -SizeUtils.dp2px(280f).toFloat(),
                    SizeUtils.dp2px(10f).toFloat()
                ).apply {
                    interpolator = TestInterpolator(0.1f)
                    startDelay = delay4
                }
            playTogether(animator1Y)
            duration = duration4
            // This runs at 2000 ms, when the drop starts rather than when it ends. It shows the
            // tip and close button and makes the dialog cancelable. It clears pending handler work
            // and queues message 1 to dismiss 3000 ms later, about 5000 ms after onCreate.
            handler.postDelayed({
                mBinding?.tvPacketTip?.visible()
                mBinding?.ivPacketOpenClose?.visible()
                this@TaskPacketOpenDialogFragment.setBaseCancel(true)
                handler.removeCallbacksAndMessages(null)
                handler.sendEmptyMessageDelayed(1, 3000)
            }, delay4)
            start()
        }

        // Dismisses at once; the auto-dismiss still queued on handler is cleared in onDestroy.
        mBinding?.ivPacketOpenClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending reveal or auto-dismiss from running after the dialog is destroyed.
        handler?.removeCallbacksAndMessages(null)
        sendLivedataMsg("show_packet_open", false)
    }
}
