/*
 * On a successful share-info response with a non-null ShareInfoBean, sets the activity's
 * shareShowSuspension flag. It then maps the bean into a WechatShareBean and opens a
 * ShareDialogfragment tied to this live room's user id. The dialog's callbacks complete the flow:
 * a successful share posts a message through ShareMsgCallback, a reward turns the reward views on
 * through ChangeRewardCallback, and dismissal clears the flag through ShareSuspensionCallback. A
 * failed or null result opens nothing.
 */
package com.priletro.android.media.live.view.audience

import androidx.core.view.isVisible
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.ActivityAudienceBinding
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity

class ShareInfoCallback(private val view: AudienceView) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            (result.getOrNull() as ShareInfoBean?)?.apply {
                view.activity.shareShowSuspension = true
                // summary maps to httpDescription and image to headImageUrl.
                WechatShareBean(
                    "share_httppage",
                    url = url,
                    mnp_url = mnp_url,
                    mnp_appid = mnp_appid,
                    httpTitle = title,
                    httpDescription = summary,
                    headImageUrl = image,
                    miniprogramType = miniprogramType
                ).let {
                    ShareDialogfragment(
                        it,
                        type = "share_other_live",
                        linkId = "${view.activity.liveUserId}",
                        successCallBack = ShareMsgCallback(view),
                        successRewardCallBack = ChangeRewardCallback(view),
                        hasReward = true,
                        showRewardDialog = (view.mBinding as ActivityAudienceBinding).clHideView2.isVisible,
                        dismissCallBack = ShareSuspensionCallback(view),
                    ).createDialogFragment(
                        view.context.getActivity()!!
                    )
                }
            }
        }
    }
}
