/*
 * Serializable ranking entry with four string fields that default to empty, plus a mutable list of
 * nested members that each hold an id and an avatar.
 */
package com.priletro.android.bean

import java.io.Serializable

data class RankFamilyItemBean(
    val fname:String="",
    val ficon:String="",
    val fid:String="",
    val num:String="",
    val memberlist:MutableList<MemberItemBean> = mutableListOf()
):Serializable {
    data class MemberItemBean(
        val id :String="",
        val avatar:String=""
    )
}
