/*
 * Serializable wrapper holding one list of InitiatePkListBean, empty by default.
 */
package com.priletro.android.bean

import java.io.Serializable

data class InitiatePkSearchBean(
    val list: List<InitiatePkListBean> = ArrayList()
):Serializable
