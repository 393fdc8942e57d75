/*
 * String action keys tied to rewards, such as recharge, live-room chat, gifts, red packets,
 * following and a set of sharing channels, as compile-time constants in a source-only annotation.
 */
package com.priletro.android.constant

/**
 * DESC : 奖励相关常量
 *
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RewardType {
    companion object {
        const val CHARGE = "charge"                          //充值经验
        const val LIVEMSG = "livemsg"                        //发直播间公屏消息
        const val SETLIVETAG = "setlivetype"                 //设置直播type
        const val SETUSERINFO = "setuserinfo"                //设置个人资料
        /**
         * The gift and bonus keys use camel-case values while most others are lower case, so
         * string comparisons against them must keep that exact case.
         */
        const val CREATEGIFT = "createGift"                  //送普通礼物
        const val CREATEBONUS = "createBonus"                //发普通红包
        const val CREATEBIGGIFT = "createBigGift"            //送大+礼物
        const val FOLLOW = "follow"                          //关注
        const val RANDLIST = "randlist"                      //点击包包
        const val BOLEVERIFY = "boleverify"                  //配对波乐

        /**
         * Three share keys for xdj: poster, saving to the album and copying a link.
         */
        const val SHARE_POSTER = "share_poster"              //xdj分享： 海报
        const val SHARE_SAVE_TO_ALBUM = "share_save_to_album"//xdj分享：保存到相册
        const val SHARE_LINK = "share_link"                  //xdj分享：复制链接

        /**
         * Seven keys, one for each share channel in the second sharing group, each value prefixed
         * with share_.
         */
        const val SHARE_QQ = "share_qq"                      //波乐搭子分享：QQ好友
        const val SHARE_QZONE = "share_qzone"                //波乐搭子分享：QQ空间
        const val SHARE_WECHAT_MNP = "share_wechat_mnp"      //波乐搭子分享：微信群
        const val SHARE_WECHAT = "share_wechat"              //波乐搭子分享：微信好友
        const val SHARE_WECHAT_PYQ = "share_wechat_pyq"      //波乐搭子分享：朋友圈
        const val SHARE_BOLE_SEARCH = "share_bole_search"    //波乐搭子分享：搜索波乐搭子
        const val SHARE_WEIBO = "share_weibo"                //波乐搭子分享：微博

        /**
         * Question keys for creating and answering, which use snake-case values like the share
         * keys.
         */
        const val QUESTIONCREATE = "question_create"
        const val QUESTIONANSWER = "question_answer"
    }
}
