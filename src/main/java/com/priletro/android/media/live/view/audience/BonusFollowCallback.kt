/*
 * Handles the follow result that BonusCreateHandler requests. On success it confirms, hides both
 * follow views, fetches the follow reward and broadcasts the follow message. Failures are ignored
 * silently.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

internal class BonusFollowCallback(private val audienceView: AudienceView) : (Result<FollowMsgBean>) -> Unit {
    override fun invoke(result: Result<FollowMsgBean>) {
        if (result.isSuccess) {
            audienceView.activity.snackBar("关注成功")
            audienceView.viewBinding.ivFollow.gone()
            audienceView.viewBinding.ivFollowPacket.gone()
            audienceView.getFollowReward()
            // The !! throws if a successful result holds a null value.
            audienceView.activity.sendFollowMsg(result.getOrNull()!!.follow_msg)
        }
    }
}
