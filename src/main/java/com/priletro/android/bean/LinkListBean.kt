/*
 * Wraps entries that each pair a user with a type string.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LinkListBean(
        val list: List<LinkListItemBean>? = ArrayList()
) : Serializable {
    data class LinkListItemBean(
            val user: UserBean = UserBean(),
            val type: String = ""
    ) : Serializable
}
