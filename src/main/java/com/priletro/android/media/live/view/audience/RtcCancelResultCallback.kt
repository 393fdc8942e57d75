/*
 * After a successful cancel, resets liveRtcStatus to 0 and restores the enter-link button look. It
 * then leaves the TRTC room and clears its listener.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.R

class RtcCancelResultCallback(
    private val activity: AudienceActivity
):(Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            activity.liveRtcStatus = 0
            activity.mBinding.clRtcEnter
                .setBackgroundResource(R.drawable.bg_live_icon)
            activity.mBinding.ivRtcStatus
                .setImageResource(R.mipmap.iv_rtc_enter_icon)
            // The room is exited before the listener is cleared. With no TRTCCloud instance, only
            // the UI is reset.
            if (activity.mTRTCCloud != null) {
                activity.mTRTCCloud?.exitRoom()
                activity.mTRTCCloud?.setListener(null)
            }
        }
    }
}
