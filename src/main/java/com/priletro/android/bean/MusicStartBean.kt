package com.priletro.android.bean

/**
 * Pairs a count with a nullable status, which callers must always supply.
 */
data class MusicStartBean(
    val num:Int = 0,
    val status:Boolean?,
)
