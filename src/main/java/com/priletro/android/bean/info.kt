package com.priletro.android.bean

/**
 * Every field has a default, so a no-argument constructor also exists.
 */
data class info(
        val MusicId: String = "",
        val Name: String = "",
        val Duration: Int = 0,
        val LyricsUrl: String = "",
        val PlayToken: String = ""
)
