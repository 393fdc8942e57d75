/*
 * Holds the payloads of custom chat messages: each nested bean carries one kind of content in a
 * nullable field, and every type is Serializable so the whole object graph can be serialized
 * together.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * The first four fields have no default and must be passed, even as null, while the last four
 * default to null.
 */
data class ChatCustomBean(
    val bonuschat: BonusBean?,
    val tipschat: TipsBean?,
    val bole: BoleBean?,
    val revokeBean: MsgRevokeBean?,
    val flashimg: FlashImgBean? = null,
    val teamJoin: TeamJoinBean? = null,
    val livestart: LiveStartBean? = null,
    val lucky: LuckyBean? = null

) : Serializable {

    /**
     * Each nested bean gives every field a default of an empty string or zero, so it can be built
     * with no arguments.
     */
    data class LiveStartBean(val live: String = "") : Serializable
    data class BonusBean(val pos: Int = 0, val showmoney: String = "", val name: String = "", val img: String = "") : Serializable
    data class TipsBean(val text: String = "") : Serializable
    data class BoleBean(val title: String = "", val content: String = "", val fid: String = "", val type: String = "") : Serializable
    data class FlashImgBean(val url: String = "") : Serializable
    data class TeamJoinBean(val name: String = "") : Serializable
    data class LuckyBean(val title: String = "", val text: String = "", val icon: String = "",val checkkey:String="") : Serializable
}
