/*
 * Wraps a mutable UserBean list; each instance defaults to its own new empty list.
 */
package com.priletro.android.bean

data class FamilyManageBean(
    val list: MutableList<UserBean> = mutableListOf()
)
