/*
 * Handles a successful video link application. It sets liveRtcStatus to 1 and rtcType to "video",
 * shows the cancel icon on the link button, then joins the RTC room. The room takes the returned
 * SDK app id and signature, with the live id as the room number. Failure is ignored.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.R
import com.priletro.android.bean.RtcApplyBean
import com.priletro.android.utils.snackBar

class RtcApplyVideoCallback(
    private val activity: AudienceActivity
):(Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            activity.snackBar("连线已申请，正在等待主播通过…")
            activity.rtcType = "video"
            activity.liveRtcStatus = 1
            activity.mBinding.clRtcEnter
                .setBackgroundResource(R.drawable.bg_live_red_icon)
            activity.mBinding.ivRtcStatus
                .setImageResource(R.mipmap.iv_rtc_cancel_icon)
            // Both ids go through parseInt, so a null bean or a non-numeric liveId throws
            // NumberFormatException.
            val rtcApplyBean = result.getOrNull() as RtcApplyBean?
            activity.rtcJoin(
                Integer.parseInt(rtcApplyBean?.sdkAppID.toString()),
                Integer.parseInt(activity.liveId),
                (result.getOrNull() as RtcApplyBean?)?.usersig.toString()
            )
        }
    }
}
