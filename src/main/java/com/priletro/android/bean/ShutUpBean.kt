/*
 * Holds a mutable list of users with a duration each, all nested types Serializable so the whole
 * tree can serialize.
 */
package com.priletro.android.bean

import java.io.Serializable

data class ShutUpBean(
    val list: MutableList<ShutUpListBean> = ArrayList()
) : Serializable {
    /**
     * duration is a var, defaulting to 0, so it can change in place.
     */
    data class ShutUpListBean(
        val user: ShutUpUserBean = ShutUpUserBean(),
        var duration: Int = 0
    ) : Serializable {
        data class ShutUpUserBean(
            val id: String = "",
            val nickname: String = "",
            val avatar: String = "",
            val gender: String = "",
            val level: String = ""
        ) : Serializable
    }
}
