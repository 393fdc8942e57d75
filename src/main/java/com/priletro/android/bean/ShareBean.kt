package com.priletro.android.bean

/**
 * rewardType has no default, so every instance must name one. The other fields are mutable and
 * still count in equals and hashCode, so toggling checked or hasReward changes equality.
 */
data class ShareBean(
    val rewardType: String,//奖励类型
    var hasReward: Boolean = false,//是否领取
    var shareName: String = "",//分享名称
    var checked: Boolean = false//是否正在选中
)
