/*
 * Holds a nullable list of ranked entries, each with a nullable user and money as text.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveRankDayIndexBean(val list: List<ListBean>?) : Serializable {
    /**
     * onLine and showMoney are mutable and start false.
     */
    data class ListBean(val user: UserBean?, val money: String = "", var onLine: Boolean = false, var showMoney: Boolean = false) : Serializable
}
