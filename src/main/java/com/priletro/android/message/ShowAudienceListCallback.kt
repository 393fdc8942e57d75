/*
 * Handles the live-status lookup for a chat card. When the result succeeded and carries live info,
 * it opens the audience list for the id in the card's livestart. Otherwise, it shows a snackbar
 * saying the streamer is offline.
 */
package com.priletro.android.message

import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.LiveStatesBean
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.snackBar

internal class ShowAudienceListCallback(
    private val fragment: MessageTeamChatFragment,
    private val chatCustomBean: ChatCustomBean
) : (Result<LiveStatesBean?>) -> Unit {
    override fun invoke(result: Result<LiveStatesBean?>) {
        // A failed result, and a successful one with a null body or null liveinfo, both fall
        // through to the snackbar. The fragment's context must be a BaseActivity and livestart
        // must be non-null, or this throws.
        if (result.isSuccess && result.getOrNull()?.liveinfo != null) {
            (fragment.context as BaseActivity<*>).intent2classWithValues(
                AudienceListActivity::class.java, mutableMapOf(
                    "userId" to chatCustomBean.livestart!!.live
                )
            )
        } else {
            fragment.snackBar("主播已下播")
        }
    }
}
