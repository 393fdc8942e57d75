/*
 * Opens a share dialog from fetched share info. A failed result or null data shows nothing and
 * leaves state untouched. On success it sets the fragment's shareShowSuspension flag and maps the
 * share fields into a WechatShareBean. It also wires three handlers: ShareMsgHandler posts share
 * messages into the live message view, ShareSentHandler switches the reward views, and
 * ShareDismissHandler clears the flag when the dialog closes.
 */
package com.priletro.android.media.live.view.audience

import android.view.View
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.databinding.ShareDialogfragmentBinding
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity

class ShareInfoHandler(
    private val audienceView: AudienceView4Fragment
) : (Result<ShareInfoBean?>) -> Unit {
    override fun invoke(result: Result<ShareInfoBean?>) {
        if (result.isSuccess) {
            val resultData = result.getOrNull()
            if (resultData != null) {
                // Set before the dialog is built, so the flag is already true while it is showing;
                // ShareDismissHandler resets it.
                audienceView.fragment.shareShowSuspension = true
                // summary maps to httpDescription and image to headImageUrl. The reward dialog shows
                // only while clHideView2 is visible, and mBinding must be a FragmentAudienceBinding.
                val shareDialogFragment: BaseDialogFragment<ShareDialogfragmentBinding> = ShareDialogfragment(
                    WechatShareBean(
                        type = "share_httppage",
                        url = resultData.url,
                        mnp_url = resultData.mnp_url,
                        mnp_appid = resultData.mnp_appid,
                        httpTitle = resultData.title,
                        httpDescription = resultData.summary,
                        headImageUrl = resultData.image,
                        miniprogramType = resultData.miniprogramType
                    ),
                    "share_other_live",
                    audienceView.fragment.liveUserId.toString(),
                    ShareMsgHandler(audienceView),
                    ShareSentHandler(audienceView),
                    hasReward = true,
                    showRewardDialog = (audienceView.mBinding as FragmentAudienceBinding).clHideView2.visibility == View.VISIBLE,
                    dismissCallBack = ShareDismissHandler(audienceView)
                )

                // The context must resolve to an activity, or the !! throws before anything is
                // shown.
                shareDialogFragment.createDialogFragment(audienceView.context.getActivity()!!)
            }
        }
    }
}
