/*
 * Nests share content two levels deep, with every level defaulting to empty.
 */
package com.priletro.android.bean

data class ShareLogBean(
    val share_msg: ShareMsgBean = ShareMsgBean()
) {
    data class ShareMsgBean(
        val share: LiveMsgBean.CustomContentBean = LiveMsgBean.CustomContentBean()
    )
}
