/*
 * Holds a user's withdrawal account bindings: optional WeChat, Alipay and bank entries plus a real
 * name, with every nested type also Serializable.
 */
package com.priletro.android.bean

import java.io.Serializable

data class WithdrawBindBean(
    val wechat: WechatBean?,
    val alipay: AlipayBean?,
    val bank: BankBean?,
    val realname: String = ""
) : Serializable {
    data class WechatBean(
        val nickname: String = "",
        val avatar: String = ""
    ) : Serializable

    data class AlipayBean(
        val nickname: String = "",
        val avatar: String = ""
    ) : Serializable

    /**
     * Unlike the other entries, realname here has no default and stays mutable, so every
     * constructor call must supply it.
     */
    data class BankBean(
        val nickname: String = "",
        val avatar: String = "",
        var realname: String,
        val bank_create: String = ""
    ) : Serializable
}
