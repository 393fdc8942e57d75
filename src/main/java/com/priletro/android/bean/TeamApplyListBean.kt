/*
 * Wraps a list of TeamApplyListItemBean entries that defaults to an empty ArrayList.
 */
package com.priletro.android.bean

import java.util.ArrayList

/**
 * Unlike TaskBean's list, this list is non-nullable, and the class is not Serializable.
 */
data class TeamApplyListBean(
    val list: List<TeamApplyListItemBean> = ArrayList(),
)
