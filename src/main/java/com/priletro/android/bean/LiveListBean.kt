/*
 * Serializable wrapper around a list of live-list entries, each bundling optional live info, top,
 * style and notice beans with a user.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * The default is an empty ArrayList, yet the type still allows null.
 */
data class LiveListBean(
        val list: List<ListBean>? = ArrayList()
): Serializable{

    /**
     * Only user defaults to a non-null bean; the other beans default to null.
     */
    data class ListBean(
            val live_info: LiveInfoBean? = null,
            val user: UserBean = UserBean(),
            val top: TopBean? = null,
            val mystyle: FriendAroundBean.MyStyleBean? = null,
            val livenotice: LiveNoticeBean? = null,
            var type: String = ""
    ): Serializable
}
