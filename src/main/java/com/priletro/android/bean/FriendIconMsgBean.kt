/*
 * Keeps an icon's list of messages beside its view and reload flag; both classes are Serializable.
 */
package com.priletro.android.bean

import com.priletro.android.friend.view.FriendIconMsgView

data class FriendIconMsgBean(
    var msgView: FriendIconMsgView?=null,
    var reload: Boolean=false,
    var msgList: MutableList<FriendIconMsgListBean> = mutableListOf(),
):java.io.Serializable {

    /**
     * Each entry holds a text with optional link fields, and its two end times default to 0.
     */
    data class FriendIconMsgListBean(
        var msg: String,
        var link: String? = null,
        var linkId: String? = null,
        var linkType: String? = null,
        var msgEndTime: Long = 0,
        var msgBigEndTime: Long = 0,
        var isVirtual: Boolean = false,
    ):java.io.Serializable
}
