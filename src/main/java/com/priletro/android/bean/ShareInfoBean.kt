package com.priletro.android.bean

/**
 * Every field defaults to an empty string, so an unset field reads as "" rather than null, and a
 * no-argument constructor exists.
 */
data class ShareInfoBean(
    val title: String = "",//主题
    val summary: String = "",//描述
    val mnp_appid: String = "",//小程序ID
    val mnp_url: String = "",//小程序URL
    val image: String = "",//图片
    val url: String = "",//URL
    val miniprogramType: String = ""//小程序版本类型
)
