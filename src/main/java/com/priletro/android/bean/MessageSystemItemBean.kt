/*
 * System message entry; user, addtime and msg all default to empty values.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MessageSystemItemBean(
    val user: BaseUserBean = BaseUserBean(),
    val addtime: Long = 0L,
    val msg: List<SystemContentBean> = emptyList(),
) : Serializable
