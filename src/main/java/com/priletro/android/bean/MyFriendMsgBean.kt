/*
 * Serializable friend message with text, optional link and link type, send time and hello flag.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MyFriendMsgBean(
    var msg: String = "",
    var link : String? = null,
    var linkType : String? = null,
    var sendTime: Long = 0,
    var isHello: Boolean = false
) : Serializable
