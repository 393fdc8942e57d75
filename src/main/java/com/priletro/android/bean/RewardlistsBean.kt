/*
 * Holds a nullable ListBean of integer counts named after share channels and live-room actions,
 * and each count defaults to 0 when it is not passed to the constructor.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * list is nullable, so readers must check it before reading any count.
 */
data class RewardlistsBean(
    val list: ListBean?
) : Serializable {
    data class ListBean(
        val share_wechat: Int = 0,
        val share_weibo: Int = 0,
        val share_qq: Int = 0,
        val share_qzone: Int = 0,
        val share_wechat_pyq: Int = 0,
        val share_wechat_mnp: Int = 0,
        val livemsg: Int = 0,
        val follow: Int = 0,
        val createBonus: Int = 0,
        val createGift: Int = 0,
        val setLiveTag: Int = 0,
        val randlist: Int = 0,
        val createBigGift: Int = 0
    )
}
