/*
 * Handles a follow message the same way as FollowMsgHandler: forwards it to the fragment, hides
 * ivFollow, then asks for the follow reward.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.utils.gone

class FollowMsgHandlerSecond(
    private val audienceView: AudienceView4Fragment
) : (LiveMsgBean.FollowBean) -> Unit {
    override fun invoke(it: LiveMsgBean.FollowBean) {
        audienceView.fragment.sendFollowMsg(it)
        audienceView.viewBinding.ivFollow.gone()
        audienceView.getFollowReward()
    }
}
