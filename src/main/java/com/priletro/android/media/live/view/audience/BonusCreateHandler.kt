/*
 * Turns a bonus-creation event into audience-side feedback. It plays the bonus animation when an
 * asset is present, posts a bonus chat message attributed to the current user, and, while the
 * follow button is still visible, asks the view model to follow the anchor. The follow result goes
 * to BonusFollowCallback.
 */
package com.priletro.android.media.live.view.audience

import android.view.View
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.BonusCreateBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.databinding.ActivityAudienceBinding
import com.priletro.android.utils.myInfo

internal class BonusCreateHandler(
    private val audienceView: AudienceView,
    private val joinInBean: JoinInBean
) : (BonusCreateBean) -> Unit {
    override fun invoke(createBean: BonusCreateBean) {
        // The animation runs when either a video or an SVGA asset exists; text-only bonuses skip
        // it.
        if (createBean.video!=null||createBean.svga!=null){
            (audienceView.mBinding as ActivityAudienceBinding).animationView.showSvgaAnim(createBean,true)
        }
        val bean = LiveMsgBean()
        val list = ArrayList<LiveMsgBean.ContentBean>()
        // A null text list leaves the content list empty.
        createBean.text?.forEach {
            list.add(
                LiveMsgBean.ContentBean(
                    it.text,
                    it.color
                )
            )
        }
        // The current user fills both user slots, and a missing user throws here.
        bean.bonus =(
            LiveMsgBean.BonusBean(
                0,
                myInfo.user!!,
                myInfo.user!!,
                createBean.svga,
                createBean.video,
                null,
                list
            ))
        val baseLiveMessageBean = BaseLiveMessageBean(
            3,
            null,
            bean
        )
        // The second argument is passed as true.
        audienceView.viewBinding.liveMsgView.addMsgList(
            baseLiveMessageBean,
            true
        )
        // Follow the anchor automatically while the follow button is still shown
        if (audienceView.viewBinding.ivFollow.visibility == View.VISIBLE)
            audienceView.activity.mineInfoViewModel.getFollow(
                joinInBean.user?.id.toString(),
                BonusFollowCallback(audienceView)
            )
    }
}
