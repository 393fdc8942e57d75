/*
 * Supplies a new, empty mutable RtcUserBean list on each call as the start value of the linked-mic
 * user list.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.RtcUserBean

/**
 * 连麦用户列表初始值
 */

object RtcRealUserListProvider : (() -> MutableList<RtcUserBean>) {
    override fun invoke(): MutableList<RtcUserBean> {
        return mutableListOf<RtcUserBean>()
    }
}
