/*
 * Serializable record joining a SystemContentInfoBean with addtime and id, an optional LuckyBean
 * and an optional IMMessage; receive defaults to true.
 */
package com.priletro.android.bean

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

data class SystemContentBean(
    val info: SystemContentInfoBean = SystemContentInfoBean(),
    val addtime: Long = 0L,
    val id: Int = 0,
    val lucky: ChatCustomBean.LuckyBean? = null,
    val receive: Boolean = true,
    val luckyMessage: IMMessage? = null
) : Serializable
