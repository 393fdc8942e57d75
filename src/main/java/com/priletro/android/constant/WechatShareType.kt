/*
 * String kinds of WeChat share content, ranging from text and media to web pages and mini
 * programs.
 */
package com.priletro.android.constant

/**
 * DESC : 微信分享的类型
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WechatShareType {
    companion object {
        const val TEXT = "share_text"
        const val IMAGE = "share_image"
        const val MUSIC = "share_music"
        const val VIDEO = "share_video"
        const val MUSICVIDEO = "share_musicvideo"
        const val HTTPPAGE = "share_httppage"
        const val MINIPROGRAM = "share_miniprogram"
        /**
         * This value equals WechatShareInfoType.SHARE_BOLE, so comparing the two strings alone
         * cannot tell them apart.
         */
        const val SHARE_BOLE = "share_bole"
    }
}
