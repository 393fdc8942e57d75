/*
 * Holds a message with one field, and sendUser defaults to an empty string.
 */
package com.priletro.android.bean

data class RtcSeiMsgBean(
    val sendUser: String="" //当前使用编码器的设备
)
