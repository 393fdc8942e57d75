/*
 * Carries a list of goods records with prices, cover, link and timing fields; both classes are
 * Serializable for Java serialization.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * The list is nullable but defaults to an empty list when omitted.
 */
data class GoodsListBean(
    val list: List<GoodsBean>? = mutableListOf()
) : Serializable{
    /**
     * 商品信息
     */
    data class GoodsBean(
        val soldType: String = "",
        val title: String = "",
        val goodsNum: String = "",
        val endtime: Long = 0,
        val duration: Long = 0,
        val marketPrice: String = "",
        val salePrice: String = "",
        val h5Url: String = "",
        val cover: String = "",
        val coverType: String = ""
    ) : Serializable
}
