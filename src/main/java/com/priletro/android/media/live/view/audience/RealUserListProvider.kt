/*
 * Returns a new, empty RtcUserBean list on every call.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.RtcUserBean

object RealUserListProvider : () -> List<RtcUserBean> {
    override fun invoke(): List<RtcUserBean> {
        return ArrayList()
    }
}
