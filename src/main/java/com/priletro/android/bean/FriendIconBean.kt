/*
 * Holds one friend icon's state: a fixed user bean plus mutable view references, message data and
 * timestamps.
 */
package com.priletro.android.bean

import com.priletro.android.friend.view.NewFriendIconStateView
import com.priletro.android.friend.view.NewFriendIconView

/**
 * tv1MsgBean has no default value, so callers must pass it, even as null.
 */
data class FriendIconBean(
    var iconView: NewFriendIconView?=null,
    var bournBean: FriendBournBean?=null,
    val userBean: FriendUserBean,
    var tv1MsgBean: FriendIconMsgBean?,
    var msgChange:Boolean=false,
    var stateView:NewFriendIconStateView?=null,
    var lastMsgTime: Long=0,
    var linkMeEndTime: Long=0,
    var anchorBean: FriendAnchorBean?=null
)
