/*
 * Asks the view model for a video link for the current live user; RtcApplyVideoCallback handles
 * the reply.
 */
package com.priletro.android.media.live.view.audience

class ApplyVideoLinkAction(
    private val activity: AudienceActivity
):() -> Unit {
    override fun invoke() {
        activity.mediaViewModel.getRtcApply(
            "video", activity.liveUserId.toString(), RtcApplyVideoCallback(activity)
        )
    }
}
