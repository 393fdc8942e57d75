package com.priletro.android.bean

/**
 *	初始化应用相关接口
 */
data class InitAppBean(
    var build: String = "",

    var content: String = "",

    var type: String = "",

    var new_version: String = "",

    val url: String
)
