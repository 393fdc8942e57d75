package com.priletro.android.bean

/**
 * 个人标签一行子项
 */
data class FriendStateItemBean (
    var content: String = "",
    var select: Boolean = false
)
