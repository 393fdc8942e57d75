/*
 * Holds the same six string fields as PuppetBean, with name defaulting to empty.
 */
package com.priletro.android.bean

data class PuppetNewInfoBean(
    val id:String,
    val icon:String,
    val state:String,
    val gender:String,
    val live_title:String,
    val name:String=""
)
