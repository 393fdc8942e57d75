package com.priletro.android.bean

import java.io.Serializable

/**
 * 好友消息
 */
data class FriendMsgBean(
    val geomsg: GeoMsgBean,
    val reply: GeoMsgBean,
    val hello: GeoMsgBean,
    val join: JoinBean,
    val quit: QuitBean
) : Serializable {

    /**
     * Shared by geomsg, reply and hello. showPoint is the only mutable field and defaults to true,
     * so the dot shows until it is set false.
     */
    data class GeoMsgBean(
        val msg: String = "",  //                      消息内容
        val send: GeoMsgSendBean = GeoMsgSendBean(), // 发出人
        val link: GeoMsgLinkBean = GeoMsgLinkBean(), // 接收人
        var showPoint: Boolean = true                // 有附近的人小圆点
    ) : Serializable {
        data class GeoMsgSendBean(
            val id: String      = "", //                         用户id
            val avatar: String  = "", //                         头像
            val nickname: String= "", //                         昵称
            val gender: String  = ""  // male 男 feMale 女 lady 女神
        ) : Serializable
        data class GeoMsgLinkBean(
            val nickname: String= "", // 昵称
            val id: String      = ""  // 用户id
        ) : Serializable
    }

    /**
     * Same fields as GeoMsgSendBean, but kept as its own type.
     */
    data class JoinBean(
        val id: String      = "", //                         用户id
        val avatar: String  = "", //                         头像
        val nickname: String= "", //                         昵称
        val gender: String  = ""  // male 男 feMale 女 lady 女神
    ) : Serializable

    /**
     * A quit carries only the user id.
     */
    data class QuitBean(
        val id: String      = "" // 用户id
    ) : Serializable
}
