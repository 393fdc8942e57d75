package com.priletro.android.media.live.view.audience

import com.priletro.android.R
import com.priletro.android.databinding.ActivityAudienceBinding

class RtcCancelResultCallback(
    private val activity: AudienceActivity
):(Result<Any?>) -> Unit {
    /**
     * Only success resets the status and icons. Failure keeps the pending state.
     */
    override fun invoke(o: Result<Any?>) {
        if (o.isSuccess) {
            activity.liveRtcStatus = 0
            (activity.mBinding as ActivityAudienceBinding).clRtcEnter
                .setBackgroundResource(R.drawable.bg_live_icon)
            (activity.mBinding as ActivityAudienceBinding).ivRtcStatus
                .setImageResource(R.mipmap.iv_rtc_enter_icon)
            // Exits the room before clearing the listener. This is skipped when mTRTCCloud is
            // null.
            if (activity.mTRTCCloud != null) {
                activity.mTRTCCloud?.exitRoom()
                activity.mTRTCCloud?.setListener(null)
            }
        }
    }
}
