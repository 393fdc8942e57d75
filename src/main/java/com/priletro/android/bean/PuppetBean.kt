/*
 * Immutable record of six string fields, where only name defaults to empty.
 */
package com.priletro.android.bean

data class PuppetBean(
    val id:String,
    val icon:String,
    val state:String,
    val gender:String,
    val live_title:String,
    val name:String=""
)
