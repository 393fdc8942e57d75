/*
 * Wraps a nullable, mutable rank list that starts as an empty ArrayList.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveRankBean(val list: MutableList<LiveFinishBean.RankListBean>? = arrayListOf()) : Serializable
