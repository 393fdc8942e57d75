package com.priletro.android.bean

/**
 * 礼物飘弹动画
 */
data class GiftLocalBean(
    var `continue`: Int = 0,
    var bonus: Bonus = Bonus(),
    var level: Int = 0,
    var live_id: String = "",
    var money: Double = 0.0,
    var showmoney: String = "",
    var user: User = User(),
    var chatroom: String = "",
    var userspeed: Int = 0,
    var fansclub: Boolean = false,
    var poslevelspeed:Boolean=false,
    var isRecharge: Boolean = false,

    var connect_follow: Boolean = false,
    var gift: Boolean = false,

    var displayPosition: String = "bottom",
    var showCount: Int = 0
)
