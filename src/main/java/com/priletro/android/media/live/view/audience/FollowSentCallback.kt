/*
 * Forwards the follow message to the activity first, then hides the follow icon and requests the
 * follow reward, in that order.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.utils.gone

class FollowSentCallback(private val view: AudienceView) : (LiveMsgBean.FollowBean) -> Unit {
    override fun invoke(it: LiveMsgBean.FollowBean) {
        view.activity.sendFollowMsg(it)
        view.viewBinding.ivFollow.gone()
        view.getFollowReward()
    }
}
