/*
 * Pairs a url with a certify_id, both defaulting to empty strings.
 */
package com.priletro.android.bean

data class RealnameIdentifyBean(
    val url:String="",
    val certify_id:String=""
)
