/*
 * Switches the audience list to another user's live room: a different id reopens
 * AudienceListActivity with that userId and closes its overlays and current page, while the
 * current user's id does nothing.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar

internal class AudienceUserListOpener(
    private val fragment: AudienceFragment,
) : (String) -> Unit {
    override fun invoke(userId: String) {
        if (userId != fragment.liveUserId) {
            // A liveRtcStatus of 2 blocks the switch and only prompts the viewer to leave the link
            // first.
            if (fragment.liveRtcStatus == 2) return fragment.snackBar(msg = "请先退出连线")
            fragment.listActivity.intent2classWithValues(
                AudienceListActivity::class.java,
                mutableMapOf("userId" to userId.toString())
            )
            (fragment.activity as AudienceListActivity).finishAllOverlayFragment()
            (fragment.activity as AudienceListActivity).finishPage(false)
        }
    }
}
