/*
 * After a follow, passes the follow message to the fragment, hides the follow icon, then requests
 * the follow reward.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.utils.gone

class FollowMsgHandler(
    private val audienceView: AudienceView4Fragment
) : (LiveMsgBean.FollowBean) -> Unit {
    override fun invoke(it: LiveMsgBean.FollowBean) {
        audienceView.fragment.sendFollowMsg(it)
        audienceView.viewBinding.ivFollow.gone()
        audienceView.getFollowReward()
    }
}
