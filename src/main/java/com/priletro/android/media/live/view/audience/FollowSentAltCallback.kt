/*
 * Sends the received follow message through the activity, then hides ivFollow and requests the
 * follow reward. Unlike FollowResultCallback, it does not touch ivFollowPacket.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.utils.gone

class FollowSentAltCallback(private val view: AudienceView) : (LiveMsgBean.FollowBean) -> Unit {
    override fun invoke(it: LiveMsgBean.FollowBean) {
        view.activity.sendFollowMsg(it)
        view.viewBinding.ivFollow.gone()
        view.getFollowReward()
    }
}
