/*
 * Serializable list of system message items, empty by default.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MessageSystemBean(
    val msglist: List<MessageSystemItemBean> = emptyList(),
) : Serializable
