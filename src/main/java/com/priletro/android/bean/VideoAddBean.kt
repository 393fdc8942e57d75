/*
 * Immutable video entry whose five string fields all default to empty.
 */
package com.priletro.android.bean

data class VideoAddBean(
        val id: String = "",
        val url: String = "",
        val title: String = "",
        val videourl: String = "",
        val type: String = ""
)
