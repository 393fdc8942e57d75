package com.priletro.android.bean

import android.graphics.Bitmap

/**
 * Defaults describe a "share_text" share with scene 0 and no image; the other fields stay empty
 * until set.
 */
data class WechatShareBean(
    var type: String = "share_text",//分享类型
    var text: String = "", //文本内容
    var description: String = "",//title渠道名字
    var url: String = "", //地址链接
    var mnp_url: String = "", //小程序地址
    var mnp_appid: String = "", //小程序appid
    var httpTitle: String = "",//以链接分享的时候 需要的title
    var httpDescription: String = "",//以链接分享的时候 需要的描述
    var headImageUrl: String = "",//小程序头像
    var miniprogramType: String = "", //小程序版本类型
    var scene: Int = 0,  //分享场景
    var shareImage: Bitmap? = null,
)
