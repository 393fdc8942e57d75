/*
 * Supplies a new, empty mutable RtcUserBean list on each call as the agreed-user list's start
 * value.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.RtcUserBean

/**
 * 同意上麦用户列表初始值
 */

object RtcAgreeUserListProvider : (() -> MutableList<RtcUserBean>) {
    override fun invoke(): MutableList<RtcUserBean> = mutableListOf()
}
