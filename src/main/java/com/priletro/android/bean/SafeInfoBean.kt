/*
 * Holds an account's identity details and linked-account details as serializable data, with a
 * nested class for each kind of linked account. Every field has a default, so any of them may be
 * left out when an instance is built.
 */
package com.priletro.android.bean

import java.io.Serializable

data class SafeInfoBean(
    val idstatus: String = "0",
    val mobile: String = "",
    val realname: String = "",
    val idcard: String = "",
    val wechat: WechatBean? = null,
    val alipay: AlipayBean? = null,
    val weibo: WechatBean? = null,
    val qq: WechatBean? = null,
    val bole: BoleBean? = null,
    val verifytype: String = ""

) : Serializable {


    /**
     * The weibo and qq fields also use this type, since they share the same nickname and avatar
     * shape.
     */
    data class WechatBean(
        val nickname: String = "",
        val avatar: String = ""
    ) : Serializable

    data class AlipayBean(
        val nickname: String = "",
        val avatar: String = ""
    ) : Serializable

    data class BoleBean(
        val realname: String = "",
        val idcard: String = "",
        val verifytype: String = ""
    ) : Serializable
}
