package com.priletro.android.bean

/**
 * 实名认证 Kotlin Bean解析
 */
data class IdentifyCheckBean(
    val reward: String
)
