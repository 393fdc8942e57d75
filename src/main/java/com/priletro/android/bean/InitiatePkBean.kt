/*
 * Serializable pair of InitiatePkListBean lists, both defaulting to empty lists.
 */
package com.priletro.android.bean

import java.io.Serializable

data class InitiatePkBean(
    val list: List<InitiatePkListBean> = ArrayList(),
    val follow: List<InitiatePkListBean> = ArrayList()
):Serializable
