/*
 * Carries search results as a serializable list of user and live entries, each with mutable
 * display fields.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * 用来存放search的搜索结果 的bean
 */
data class SearchBean(val list: List<SearchInnerBean>? = arrayListOf()) : Serializable {

    data class SearchInnerBean(
        val user: UserBean?,
        val live_info: LiveInfoBean?,
        var searchText: String = "",
        var showSendInvite: Boolean = false
    ) : Serializable
}
