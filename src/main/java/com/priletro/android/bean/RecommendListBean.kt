/*
 * Serializable wrapper around a nullable list of recommended items.
 */
package com.priletro.android.bean

import java.io.Serializable

data class RecommendListBean(
    val list:MutableList<RecommendItemBean>? = mutableListOf()
):Serializable {
    data class RecommendItemBean(
        val id:String="",
        val nickname:String="",
        val avatar:String="",
        var check:Boolean=true //是否选中
    )
}
