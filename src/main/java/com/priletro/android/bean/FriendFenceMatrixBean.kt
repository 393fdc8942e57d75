/*
 * Holds four fixed float bounds plus a mutable list of segments running from (x1, y1) to (x2, y2).
 */
package com.priletro.android.bean

import java.io.Serializable

data class FriendFenceMatrixBean(
    val upLine: Float,
    val bottomLine: Float,
    val startLine: Float,
    val endLine: Float,
    val blcakList: MutableList<FriendFenceListBean> = mutableListOf()
) : Serializable {
    data class FriendFenceListBean(
        val x1: Float,
        val y1: Float,
        val x2: Float,
        val y2: Float
    ) : Serializable
}
