/*
 * Holds an anchor's integer coordinates, a fixed direction flag, an optional user and a float
 * bounds box, all Serializable so the nested beans serialize with it.
 */
package com.priletro.android.bean

import java.io.Serializable

data class FriendAnchorBean(
    var anchorX: Int,
    var anchorY: Int,
    var user: FriendAnchorUserBean? = null,
    val toLeft: Boolean,
    val anchorMatrix: FriendAnchorMatrixBean = FriendAnchorMatrixBean(
        0f, 0f,
        0f, 0f
    )
) : Serializable {
    /**
     * Four float edges; the anchor's default instance has all four at zero.
     */
    data class FriendAnchorMatrixBean(
        var startLine: Float,
        var endLine: Float,
        var upLine: Float,
        var bottomLine: Float
    ) : Serializable

    data class FriendAnchorUserBean(
        var id: String = "",
        var type: String = ""
    ) : Serializable
}
