/*
 * Ignores the share content it receives and turns the audience reward views on through
 * changeRewardViews(true).
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.LiveMsgBean

class ChangeRewardCallback(private val view: AudienceView) :
    (LiveMsgBean.CustomContentBean) -> Unit {
    override fun invoke(it: LiveMsgBean.CustomContentBean) {
        view.changeRewardViews(true)
    }
}
