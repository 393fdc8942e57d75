/*
 * Handles a bonus-created event for the audience live view. It plays the event's SVGA or video
 * animation and posts a bonus entry, built from the event's coloured text segments, into the live
 * message list. While the follow button is still shown, it also requests a follow of the joined
 * room's user, with FollowCallback handling the result.
 */
package com.priletro.android.media.live.view.audience

import android.view.View

import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.utils.myInfo

internal class BonusCreatedHandler(private val owner: AudienceView4Fragment, private val joinInBean: JoinInBean) : (BonusCreateBean) -> Unit {
    override fun invoke(it: BonusCreateBean) {
        // Only an event carrying a video or an SVGA is animated; a text-only bonus still gets its
        // message.
        if (it.video != null || it.svga != null)
            (owner.mBinding as FragmentAudienceBinding).animationView.showSvgaAnim(it, true)
        val liveMsgBean = LiveMsgBean()
        val list = java.util.ArrayList<LiveMsgBean.ContentBean>()
        it.text?.forEach {
            list.add(LiveMsgBean.ContentBean(it.text, it.color))
        }
        liveMsgBean.apply {
            this.bonus = LiveMsgBean.BonusBean(
                0,
                myInfo.user!!,
                myInfo.user!!,
                it.svga,
                it.video,
                null,
                list
            )
        }
        owner.viewBinding.liveMsgView.addMsgList(
            BaseLiveMessageBean(
                3, null, liveMsgBean
            ),
            true
        )
        // FollowCallback hides ivFollow on success, so later bonuses do not send the follow
        // request again.
        if (owner.viewBinding.ivFollow.visibility == View.VISIBLE) {
            owner.fragment.mineInfoViewModel.getFollow(joinInBean.user?.id.toString(), FollowCallback(owner))
        }
    }
}
