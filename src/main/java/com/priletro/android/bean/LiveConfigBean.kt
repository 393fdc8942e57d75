/*
 * Carries a live session's setup as Serializable data classes: the outer bean nests a live-state
 * bean and an IM-credentials bean.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class LiveConfigBean(
    val live_info: liveInfoBeann = liveInfoBeann(),//直播状态
    val init_config: initConfigBeann = initConfigBeann(),//IM信息
    val bgimg: String = "",//封面背景图
    val title: String = "",//直播标题
    val live_chatroom: String = "",
    val pktype: Boolean = false
) : Serializable {
    /**
     * Unlike the other fields, image defaults to null, keeping an unset value distinct from false.
     */
    data class liveInfoBeann(
        val liveid: String = "",//直播ID
        val chatroom: String = "",//聊天室ID
        val num: String = "",//人数
        val resolution: String = "",
        val rtc: Boolean = false,//是否开启RTC
        val pk: Boolean = false,//是否开启PK
        val image: Boolean? = null,
        val livenotice: Boolean = false
    ) : Serializable

    data class initConfigBeann(
        val usersig: String = "",//IM用户签名
        val sdkAppID: Int = 0,//IM SDKAPPID
        val uid: Int = 0//IM USERID
    ) : Serializable
}
