/*
 * Reacts to a follow request result; failures are ignored, while success shows a confirmation
 * snackbar, hides both follow icons, requests the follow reward and forwards follow_msg to the
 * fragment.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

class FollowResultHandler(
    private val audienceView: AudienceView4Fragment
) : (Result<FollowMsgBean>) -> Unit {
    override fun invoke(result: Result<FollowMsgBean>) {
        if (result.isSuccess) {
            audienceView.activity.snackBar("关注成功")
            audienceView.viewBinding.ivFollow.gone()
            audienceView.viewBinding.ivFollowPacket.gone()
            audienceView.getFollowReward()
            audienceView.fragment.sendFollowMsg(result.getOrNull()!!.follow_msg)
        }
    }
}
