package com.priletro.android.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 个人标签
 */
data class FriendStateBean (
    val text:  List<String>? = ArrayList(), // 动态标签
    val label: List<String>? = ArrayList() // 自选标签
) : Serializable
