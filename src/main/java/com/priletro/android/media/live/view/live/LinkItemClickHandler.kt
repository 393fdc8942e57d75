/*
 * Handles a tap on a link-list entry. While livePkStatus is PK_BEFORE, it calls rtcAgree with the
 * user's id and nickname. At any other PK status it shows a snackbar instead.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.LinkListBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.utils.snackBar

class LinkItemClickHandler(
    private val liveView: LiveView
) : (LinkListBean.LinkListItemBean) -> Unit {

    override fun invoke(item: LinkListBean.LinkListItemBean) {
        liveView.activity.run {
            if (livePkStatus == LivePkType.PK_BEFORE)
                rtcAgree(
                    item.user.id,
                    item.user.nickname
                )
            else
                liveView.context.snackBar("PK过程中禁止连线")
        }
    }
}
