/*
 * Shows a centered dialog that puts account into tvPacketMoney and plays a fixed timeline of view
 * animations. All the animations are started at once in onCreate and are staggered only by start
 * delays taken from the timing fields. First v3 pulses (0.5–1.4 s), then v2 fades and grows while
 * v3 shrinks away (1.4–2.0 s), and at 2.0 s v1 flies up and fades while v0 fades in and drops down
 * until 5.0 s. A main-thread handler reveals the tip and close button at 2.0 s and dismisses the
 * dialog at 5.0 s. onDestroy clears that handler and sends "show_packet_open" false, pairing with
 * the true sent in onCreate.
 */
package com.priletro.android.base.dialogFragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.PacketOpenDialogFragmentBinding
import com.priletro.android.test.TestInterpolator
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible

class PacketOpenDialogFragment(val account: String): BaseDialogFragment<PacketOpenDialogFragmentBinding>(
    PacketOpenDialogFragmentBinding::inflate,Gravity.CENTER,windowAnimation = R.style.CenterDialogAnimation) {
    /**
     * Length of the v3 pulse: 350 + 150 + 400 = 900 ms.
     */
    private var duration1 = 350L+150L+ 400L
    private var delay1 = 500L

    /**
     * Each phase is timed from onCreate, not from the end of the previous set: delay2 = 500 + 900
     * = 1400 ms and delay3 = 1400 + 600 = 2000 ms.
     */
    private var delay2 = delay1+duration1
    private var duration2 = 600L

    private var delay3 = delay2+duration2
    private var duration3 = 300L

    /**
     * Also 2000 ms, so v0's entrance starts together with v1's exit; duration4 = 3000 ms ends it
     * at 5000 ms, when the auto-dismiss fires.
     */
    private var delay4 = delay2 + 600
    private var duration4 = 2400L+ 600L

    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate() {
        sendLivedataMsg("show_packet_open",true)
        mBinding.tvPacketMoney.text = account
        // Four keyframes over 900 ms give three linear 300 ms segments, ending at 0.6 so v3Scalex
        // below can start from that same scale without a jump.
        val packetAnimSX = ObjectAnimator.ofFloat(  mBinding.v3,"scaleX", 1f,0.6f,1f,0.6f)
        packetAnimSX.startDelay=delay1.toLong()
        packetAnimSX.interpolator = LinearInterpolator()
        packetAnimSX.setAutoCancel(false)

        val packetAnimSY = ObjectAnimator.ofFloat(mBinding.v3,"scaleY",  1f,0.6f,1f,0.6f)
        packetAnimSY.startDelay=delay1.toLong()
        packetAnimSY.interpolator = LinearInterpolator()
        packetAnimSY.setAutoCancel(false)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(packetAnimSX,packetAnimSY)
        // The set's duration replaces each child's duration, while each child's own startDelay
        // still applies.
        animatorSet.duration = duration1.toLong()
        animatorSet.start()

        val packetAnimOpenAlpha = ObjectAnimator.ofFloat(mBinding.v2,"alpha",1f,0f)
        packetAnimOpenAlpha.startDelay=delay2.toLong()

        val packetAnimOpenSX = ObjectAnimator.ofFloat(  mBinding.v2,"scaleX", 1f,1.2f)
        packetAnimOpenSX.startDelay=delay2.toLong()

        val packetAnimOpenSY = ObjectAnimator.ofFloat(  mBinding.v2,"scaleY", 1f,1.2f)
        packetAnimOpenSY.startDelay=delay2.toLong()

        val v3Scalex = ObjectAnimator.ofFloat(  mBinding.v3,"scaleX", 0.6f,0f)
        v3Scalex.startDelay=delay2.toLong()
        val v3Scaley = ObjectAnimator.ofFloat(  mBinding.v3,"scaleY", 0.6f,0f)
        v3Scaley.startDelay=delay2.toLong()


        val animatorSet2 = AnimatorSet()
        animatorSet2.playTogether(packetAnimOpenAlpha,packetAnimOpenSX,packetAnimOpenSY,v3Scalex,v3Scaley)
        animatorSet2.duration= duration2.toLong()
        animatorSet2.start()


        val packetAnimOpenTy = ObjectAnimator.ofFloat(  mBinding.v1,"translationY", 0f,-600f)
        packetAnimOpenTy.startDelay=delay3.toLong()
        val packetAnimOpenTyAlpha = ObjectAnimator.ofFloat(mBinding.v1,"alpha",1f,0f)
        packetAnimOpenTyAlpha.startDelay=delay3.toLong()
        val animatorSet30 = AnimatorSet()
        animatorSet30.playTogether(packetAnimOpenTy,packetAnimOpenTyAlpha)
        animatorSet30.duration=duration3.toLong()
        animatorSet30.start()


        val animatorSet50 = AnimatorSet()
        val v0Alpha = ObjectAnimator.ofFloat(mBinding.v0,"alpha",0f,1f)
        v0Alpha.startDelay=delay4.toLong()
        animatorSet50.playTogether(v0Alpha)
        // A 100 ms fade-in that begins at 2000 ms, as the drop-in starts.
        animatorSet50.duration=100
        animatorSet50.start()


        val v0Animator = AnimatorSet()
        // Slides v0 from 280dp above its place to 10dp below it over duration4 = 3000 ms.
        val packetAnimSuccessDown = ObjectAnimator.ofFloat(mBinding.v0,"translationY",-SizeUtils.dp2px(280.0f).toFloat(),SizeUtils.dp2px(10.0f).toFloat())
        packetAnimSuccessDown.interpolator = TestInterpolator(0.1f)
        packetAnimSuccessDown.startDelay=delay4.toLong()
        v0Animator.playTogether(packetAnimSuccessDown)
        v0Animator.duration=duration4
        // Once the drop-in starts, show the tip and close button, allow cancelling and auto-dismiss later
        handler.postDelayed({
            mBinding?.tvPacketTip?.visible()
            mBinding?.ivPacketOpenClose?.visible()
            setBaseCancel(true)
            // Nested so the 3000 ms counts from the reveal, giving dismissal at 2000 + 3000 = 5000
            // ms.
            handler.postDelayed({
                dismissAllowingStateLoss()
            },3000)
        },delay4.toLong())
        v0Animator.start()
        // Tapping close dismisses the dialog at once; the still-pending handler dismissal is then
        // removed in onDestroy.
        mBinding?.ivPacketOpenClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }



    }

    override fun onDestroy() {
        // Drops the pending reveal and dismiss callbacks so none of them runs after the fragment
        // is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        sendLivedataMsg("show_packet_open",false)
    }




}
