/*
 * Holds a nullable list of entries, each wrapping one user that defaults to UserBean().
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveManagerBean(val list: List<ListBean>?) : Serializable {
    data class ListBean(val user: UserBean = UserBean()) : Serializable
}
