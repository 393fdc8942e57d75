/*
 * Hands each successful share's content to sendShareMsg on the audience view's liveMsgView.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean

class ShareMsgCallback(private val view: AudienceView) :
    (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {
        view.viewBinding.liveMsgView.sendShareMsg(it)
    }
}
