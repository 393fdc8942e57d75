/*
 * Pairs a sent text with its send time, which default to empty and zero.
 */
package com.priletro.android.bean

data class SaySthMsgBean(val sendContent: String = "", val sendTime: Long = 0) {
}
