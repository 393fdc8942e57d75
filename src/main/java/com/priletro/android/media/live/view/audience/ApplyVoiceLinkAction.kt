/*
 * Asks the view model for a voice link for the current live user; RtcApplyAudioCallback then
 * records the type as audio.
 */
package com.priletro.android.media.live.view.audience

class ApplyVoiceLinkAction(
    private val activity: AudienceActivity
) : () -> Unit {
    override fun invoke() {
        activity.mediaViewModel.getRtcApply(
            "voice", activity.liveUserId.toString(), RtcApplyAudioCallback(activity)
        )
    }
}
