/*
 * Holds a whole friend-discovery and streamer-ranking response as one immutable outer data class,
 * with its nested row, user, banner, config and style types. Most list fields are nullable but
 * default to an empty ArrayList, so a caller that omits them gets an empty list, not null; readers
 * still need to handle null because the types allow it. Seven fields have no default (verify,
 * livereward, config, config01, showtab, showliketab, showlisttab), so every construction must
 * pass them. Every nested class also implements Serializable, since Java serialization of the
 * outer object walks into each non-transient field and would fail on any non-serializable type it
 * reaches.
 */
package com.priletro.android.bean

import java.io.Serializable

//发现好友，主播排序bean
data class FriendAroundBean(
        val list: List<FriendAroundListBean>? = ArrayList(),

        /**
         * 置顶主播列表
         */
        val live_list: List<LiveListBean>? = ArrayList(),

        /**
         * 已关注推荐用户
         */
        val showlist: List<LiveListBean>? = ArrayList(),

        /**
         * 推荐群聊房间号
         */
        val chatroom: String = "",
        val bgimg: String = "",

        /**
         * 接口返回最大主播数量。
         */
        val maxnum: Int = 150,
        /**
         * UI动态切换AB方案的样式值
         */
        val daystyle: String = "",
        /**
         * 直播列表底图
         */
        val livelistimg: String = "",
        /**
         * 进行中的自己直播livenum
         */
        val livenum: String = "",
        /**
         * 直播人数
         */
        val livecount: Int = 0,
        val verify: String,
        val livereward: String,
        /**
         * 直播间广告条 banner_left
         */
        val banner_left: List<BannerBean>? = ArrayList(),
        /**
         * 直播间广告条 banner_right
         */
        val banner_right: List<BannerBean>? = ArrayList(),
        /**
         * 首页轮播图 banner_top
         */
        val banner_top: List<BannerBean>? = ArrayList(),
        /**
         * 直播间广告条 banner_sm
         */
        val banner_sm: List<BannerBean>? = ArrayList(),
        val config: ConfigBean,
        val config01: ConfigBean,

        /**
         *推荐用户显示tab ='1'
         */
        val showtab: String,

        /**
         *猜你喜欢显示tab ='1'
         */
        val showliketab: String,

        /**
         * 跳转showlisttab ='1'
         */
        val showlisttab: String,
        /**
         * H5定制需求
         */
        val label: LabelBean? = null,


        /**
         * 问答雷达
         */
        val question: QustionBean? = null,

        val mystyle: MyStyleBean? = null,

        val hideshop:Boolean =false

) : Serializable {
    /**
     * 直播间推荐List
     */
    data class FriendAroundListBean(
            var user: LiveUserListBean,
            /**
             * 直播状态  1有直播，0无直播
             */
            var online: String,
            /**
             * 脉冲动画 1强烈推荐,0不推荐
             */
            var newpic: String,
            /**
             * 大家都在搜相似标签  例如'#熟女  #皮肤白  魔鬼身材'
             */
            var tips: String,
            /**
             * H5定制需求
             */
            val mystyle: MyStyleBean? = null,
            /**
             * 直播预告
             */
            val livenotice: LiveNoticeBean? = null,
            /**
             * 距离
             */
            var distance: String? = null
    ) : Serializable

    /**
     *H5定制需求，
     */
    data class LabelBean(
            var reward: Boolean = false,//红包
            var share: Boolean = false//分享
    ) : Serializable
    /**
     * 问答雷达
     */
    data class QustionBean(
            var create_reward: Boolean = false,//提问是否领取过红包
            var answer_reward: Boolean = false,//是否领取过回答红包
            var shownum: String = "",//直播间弹出盈豆样式数量
            var new: Boolean = false//是否显示小红点
    ) : Serializable

    /**
     * Every field has an empty-string default, so it can be built with no arguments. Its four
     * fields match LiveTopListBean by name and type, but the two are separate classes and cannot
     * be used in place of each other.
     */
    data class UserBean(
            var id: String = "",
            var avatar: String = "",
            var nickname: String = "",
            var gender: String = ""
    ) : Serializable
    /**
     * banner轮播图
     */
    data class BannerBean(
            var img: String = "",
            var type: String = "",
            var value: String = ""
    ) : Serializable

    /**
     * Used as the type of both config and config01 on the outer bean. The string defaults apply
     * only when a constructor call leaves a field out, and the values stay strings, so any
     * comparison must be done on text.
     */
    data class ConfigBean(
            var live: String = "11",
            var friend: String = "0"
    ) : Serializable

    /**
     * Element type of both live_list and showlist. live_info and user have no defaults and must
     * always be supplied. top, mystyle and livenotice default to null when the row lacks them.
     * distance is a var, so it can be filled in after construction.
     */
    data class LiveListBean(

            val live_info: LiveInfoListBean,
            val top: LiveTopListBean? = null,//正在直播的，是否固定条
            val user: LiveUserListBean,
            /**
             * H5定制需求，
             * 直播列表，正在直播才有
             */
            val mystyle: MyStyleBean? = null,
            /**
             * 直播预告
             */
            val livenotice: LiveNoticeBean? = null,
            var distance: String? = null

    ) : Serializable

    /**
     * Shared by FriendAroundListBean.user and LiveListBean.user, so any change here affects both
     * lists. All fields have defaults, allowing no-argument construction. level is the only
     * numeric field, and interest is nullable but defaults to an empty list.
     */
    data class LiveUserListBean(
            var id: String = "",
            var nickname: String = "",
            var avatar: String = "",
            var gender: String = "",
            var level: Int = 0,
            /**
             * 是否实人认证   ''未认证   lodding认证中     4成功
             */
            var idstatus: String = "",
            var birthday: String = "",
            var height: String = "",
            var weight: String = "",
            var city: String = "",
            var showme: String = "",
            var interest: List<String>? = ArrayList()
    ) : Serializable

    /**
     *正在直播的，是否固定条
     */
    data class LiveTopListBean(
            var id: String = "",
            var nickname: String = "",
            var avatar: String = "",
            var gender: String = ""
    ) : Serializable

    /**
     * All eleven fields are mutable strings with empty defaults. Data-class equality and hashCode
     * compare all of them, so changing any field, such as pking or rtcing, changes equality. Its
     * chatroom field is separate from the outer bean's chatroom.
     */
    data class LiveInfoListBean(
            var uid: String = "",
            var title: String = "",
            var nickname: String = "",
            var avatar: String = "",
            var liveNum: String = "",
            var liveUrl: String = "",
            var shareUrl: String = "",
            var chatroom: String = "",
            var type: String = "",
            var pking: String = "",

            var rtcing: String = ""
    ) : Serializable

    /**
     * H5定制需求，
     */
    data class MyStyleBean(
            var text: List<String> = ArrayList(),
            var label: List<String> = ArrayList()
    ) : Serializable
}
