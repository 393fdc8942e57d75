/*
 * Switches the audience screen to a newly selected live user. It opens a new AudienceActivity with
 * that id, closes overlay fragments and finishes this page.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar

class LiveUserIdSelectCallback(private val activity: AudienceActivity):(String) -> Unit {
    override fun invoke(it: String) {
        // Picking the user already shown does nothing.
        if (it != activity.liveUserId) {
            // Only status 2 blocks the switch; the pending status 1 set by the apply callbacks
            // does not.
            if (activity.liveRtcStatus == 2) {
                activity.snackBar("请先退出连线")
                return
            }
            activity.intent2classWithValues(AudienceActivity::class.java, mutableMapOf("userId" to it))
            activity.finishAllOverlayFragment()
            activity.finishPage(false)
        }
    }
}
