/*
 * Int WeChat share scenes (friend chat, moments or favorites), numbered 0x00 to 0x02.
 */
package com.priletro.android.constant

/**
 * DESC : 微信分享的场景
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WechatShareScene {
    companion object {
        const val SESSION = 0x00    //   分享到微信好友
        const val FRIEND = 0x01   //   分享到朋友圈
        const val COLLECTION = 0x02   //   分享到收藏
    }
}
