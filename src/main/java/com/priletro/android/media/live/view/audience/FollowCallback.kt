/*
 * Reacts to a follow request's result. On success it shows a snackbar, hides both follow views,
 * fetches the follow reward and sends the returned follow message; a failure does nothing.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

import kotlin.Result

internal class FollowCallback(private val owner: AudienceView4Fragment) : (Result<FollowMsgBean>) -> Unit {
    override fun invoke(result: Result<FollowMsgBean>) {
        if (result.isSuccess) {
            owner.activity.snackBar("关注成功")
            owner.viewBinding.ivFollow.gone()
            owner.viewBinding.ivFollowPacket.gone()
            owner.getFollowReward()
            owner.fragment.sendFollowMsg(result.getOrNull()!!.follow_msg)
        }
    }
}
