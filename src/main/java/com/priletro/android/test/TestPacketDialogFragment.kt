/*
 * Plays a four-stage intro animation in a centered, undimmed dialog as soon as onCreate runs.
 * Every AnimatorSet is started at once in onCreate. The stages follow one another only through
 * their children's start delays, each built by summing earlier delays and durations. Stage 1
 * pulses v3, stage 2 fades and grows v2 while shrinking v3 away, stage 3 lifts and fades v1, and
 * stage 4 fades v0 in, slides it down and reveals tvPacketTip.
 */
package com.priletro.android.test

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.DialogTsetPacketBinding
import com.priletro.android.utils.visible

class TestPacketDialogFragment : BaseDialogFragment<DialogTsetPacketBinding>(
    DialogTsetPacketBinding::inflate,
    Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation,
    dimAmount = 0f
) {

    private var duration1: Long = 900L
    private var delay1: Long = 500L
    /**
     * Computed once at construction as 500 + 900 = 1400 ms, so reassigning delay1 or duration1
     * later leaves it unchanged.
     */
    private var delay2: Long = delay1 + duration1
    private var duration2: Long = 600L
    /**
     * 1400 + 600 = 2000 ms, when stage 3 begins.
     */
    private var delay3: Long = delay2 + duration2
    private var duration3: Long = 300L
    /**
     * Uses the same sum as delay3, so stage 4 also begins at 2000 ms, running alongside stage 3.
     */
    private var delay4: Long = delay2 + duration2
    private var duration4: Long = 3000L


    override fun onCreate() {

        //阶段1

        val b1 = ObjectAnimator.ofFloat(mBinding.v3, "scaleX", 1f,  0.6f,  1f, 0.6f)
            .apply { startDelay = delay1; interpolator = LinearInterpolator(); setAutoCancel(false) }
        val b2 = ObjectAnimator.ofFloat(mBinding.v3, "scaleY", 1f,  0.6f,  1f, 0.6f)
            .apply { startDelay = delay1; interpolator = LinearInterpolator(); setAutoCancel(false) }

        // The set's duration replaces each child's, so the three steps share 900 ms and end near
        // 1400 ms at scale 0.6, the value c4 and c5 start from.
        AnimatorSet().apply { playTogether(b1, b2); duration = duration1;start() }


        //阶段2

        val c1 = ObjectAnimator.ofFloat(mBinding.v2, "alpha", 1f, 0f).apply { startDelay = delay2 }


        val c2 = ObjectAnimator.ofFloat(mBinding.v2, "scaleX", 1f, 1.2f).apply { startDelay = delay2 }
        val c3 = ObjectAnimator.ofFloat(mBinding.v2, "scaleY", 1f, 1.2f).apply { startDelay = delay2 }


        val c4 = ObjectAnimator.ofFloat(mBinding.v3, "scaleX", 0.6f, 0f).apply { startDelay = delay2 }
        val c5 = ObjectAnimator.ofFloat(mBinding.v3, "scaleY", 0.6f, 0f).apply { startDelay = delay2 }


        AnimatorSet().apply { playTogether(c1, c2, c3, c4, c5); duration = duration2;start() }

        //阶段3

        val d1 = ObjectAnimator.ofFloat(mBinding.v1, "translationY", 0f, -600f).apply { startDelay = delay3 }
        // The set below uses duration3 (300 ms).
        val d2 = ObjectAnimator.ofFloat(mBinding.v1, "alpha", 1f, 0f).apply { startDelay = delay3 }

        AnimatorSet().apply {
            playTogether(d1, d2)
            duration = duration3
            start()
        }

        //阶段4


        AnimatorSet().apply {
            val e1 = ObjectAnimator.ofFloat(mBinding.v0, "alpha", 0f, 1f)
                .apply { startDelay = delay4 }
            playTogether(e1)
            duration = 100
            start()
        }



        AnimatorSet().apply {
            // Moves v0 from 272 dp above its layout position to 10 dp below it, from 2000 ms to
            // 5000 ms.
            val e2 = ObjectAnimator.ofFloat(
                mBinding.v0,
                "translationY",
                -SizeUtils.dp2px(272f).toFloat(),
                SizeUtils.dp2px(10f).toFloat()
            )
                .apply { interpolator = TestInterpolator(0.1f); startDelay = delay4 }
            playTogether(e2)
            duration = duration4
            // Waits the same 2000 ms as e1 and e2, so the tip appears as v0 starts fading in.
            Handler().postDelayed({
                mBinding?.tvPacketTip?.visible()
            }, delay4)
            start()
        }

    }



}
