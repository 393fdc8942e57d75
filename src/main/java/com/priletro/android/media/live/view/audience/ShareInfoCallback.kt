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
                // The flag is set before the dialog opens, and ShareSuspensionCallback clears it
                // again.
                view.activity.setShareShowSuspension(true)
                // summary maps to desc, image to imagePath, and miniprogramType to
                // liveMiniProgramType.
                WechatShareBean(
                    "share_httppage",
                    url = url,
                    mnp_url = mnp_url,
                    mnp_appid = mnp_appid,
                    title = title,
                    desc = summary,
                    imagePath = image,
                    liveMiniProgramType = miniprogramType
                ).let {
                    ShareDialogfragment(
                        it,
                        statisticsUrl = "share_other_live",
                        idAlt = "${view.activity.liveUserId}",
                        function = ShareMsgCallback(view),
                        function1 = ChangeRewardCallback(view),
                        isLiveRoom = true,
                        isHideLiveMsg = (view.mBinding as ActivityAudienceBinding).clHideView2.isVisible,
                        function0 = ShareSuspensionCallback(view),
                    ).createDialogFragment(
                        view.context.getActivity()!!
                    )
                }
            }
        }
    }
}
