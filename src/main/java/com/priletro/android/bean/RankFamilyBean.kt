/*
 * Serializable wrapper around a mutable list of RankFamilyItemBean, empty by default.
 */
package com.priletro.android.bean

import java.io.Serializable

data class RankFamilyBean(
    val list:MutableList<RankFamilyItemBean> = mutableListOf()
):Serializable
