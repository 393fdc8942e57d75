/*
 * When invoked, calls changeRewardViews(true) on the audience view; ShareInfoHandler hands it to
 * the share dialog.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean

class ShareSentHandler(
    private val audienceView: AudienceView4Fragment
) : (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {
        audienceView.changeRewardViews(true)
    }
}
