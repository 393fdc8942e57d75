/*
 * Data holder pairing a list of money strings with alipay and wechat channel settings; built with
 * no arguments, it has an empty list and both channels with type "hide" and an empty tag.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MoneyListBean(
        val list: List<String>? = arrayListOf(),
        val channel: ChannelBean? = ChannelBean()
) : Serializable {

    data class ChannelBean(
            val alipay: AlipayBean = AlipayBean(),
            val wechat: WechatBean = WechatBean()
    ) : Serializable {

        data class AlipayBean(
                val type: String = "hide",
                val tag: String = ""
        )

        data class WechatBean(
                val type: String = "hide",
                val tag: String = ""
        )
    }

}
