/*
 * Serializable team list entry whose tid, avatar, name and joinedTid strings can all be
 * reassigned.
 */
package com.priletro.android.bean

import java.io.Serializable

data class TeamListItemBean(
    var tid: String = "",
    var avatar: String = "",
    var name: String = "",
    var joinedTid: String = ""
) : Serializable
