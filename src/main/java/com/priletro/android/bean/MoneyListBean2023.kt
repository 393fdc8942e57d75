/*
 * Holds structured money entries plus alipay and wechat channel settings; built with no arguments,
 * it has an empty list and both channels with type "hide" and an empty tag.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MoneyListBean2023(
        val list: List<ListBean>? = arrayListOf(),
        val channel: ChannelBean? = ChannelBean()
) : Serializable {

    /**
     * Only money is non-nullable; type and content default to empty strings but may hold null.
     */
    data class ListBean(
            val money: String = "",
            val type: String? = "",
            val content: String? = ""
    )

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
