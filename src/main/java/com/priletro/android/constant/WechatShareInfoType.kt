package com.priletro.android.constant

/**
 * DESC 分享的文本
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WechatShareInfoType {
    /**
     * The first five values mark where a share to IS_BOLE began; SHARE_BOLE has the same string as
     * WechatShareType.SHARE_BOLE, so a value alone can't show which set it came from.
     */
    companion object {
        // --------------------波乐搭子分享:分享到IS_BOLE------------------
        //波乐搭子分享来源：发起微信分享
        const val SHARE_BOLE = "share_bole"
        //设置封面并开始直播 -> 前往XDJ首页 -> 点击直播 -> 点击他的直播间 -> 微信分享
        const val SHARE_MY_LIVE = "share_my_live"
        //设置封面并开始直播 -> 前往XDJ首页 -> 点击他的主页 -> 微信分享
        const val SHARE_MY_HOME = "share_my_home"
        //()前往首页 -> 点击直播 -> 点击他的直播间 -> 点击封面 -> 微信分享
        const val SHARE_OTHER_LIVE = "share_other_live"
        //前往XDJ首页 -> 点击他的主页 -> 点击封面 -> 微信分享
        const val SHARE_OTHER_HOME = "share_other_home"
        // --------------------------------------------------------

        //笔记分享
        const val SHARE_NOTES = "share_notes"
        //我设置的封面->封面设置页->右上角->设置->微信分享
        const val SHARE_MY_COVER = "share_my_cover"
        //他人设置的封面->封面设置页->右上角->设置->微信分享
        const val SHARE_OTHER_COVER = "share_other_cover"
    }
}
