/*
 * Two nullable mutable string lists, each defaulting to a fresh empty list.
 */
package com.priletro.android.bean

data class FastMsgBean(
    val list: MutableList<String>? = mutableListOf(),
    val friend: MutableList<String>? = mutableListOf()
)
