/*
 * Pairs a required message with mutable userId, pos, continue_ and time fields, and is not
 * Serializable.
 */
package com.priletro.android.bean

class LivePacketMsgLocalBean(var userId: String = "", var pos: Int = 0, var continue_: Int = 0, var time: Long = 0, val msg: BaseLiveMessageBean)
