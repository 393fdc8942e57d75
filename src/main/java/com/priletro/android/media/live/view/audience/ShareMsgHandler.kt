/*
 * Forwards a share message's custom content to the live message view's sendShareMsg.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean

class ShareMsgHandler(
    private val audienceView: AudienceView4Fragment
) : (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {
        audienceView.viewBinding.liveMsgView.sendShareMsg(it)
    }
}
