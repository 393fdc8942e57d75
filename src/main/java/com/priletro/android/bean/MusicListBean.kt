/*
 * Holds a list of MusicBean items, defaulting to an empty list.
 */
package com.priletro.android.bean

data class MusicListBean(
    val list: List<MusicBean> = emptyList()
)
