/*
 * Carries five values read from JSON whose keys are capitalized, such as MusicId; @SerializedName
 * maps them onto lowercase properties, and because every parameter has a default, a missing key
 * leaves an empty string or zero.
 */
package com.priletro.android.bean

import com.google.gson.annotations.SerializedName

data class info(
        @SerializedName("MusicId") val musicId: String = "",
        @SerializedName("Name") val name: String = "",
        @SerializedName("Duration") val duration: Int = 0,
        @SerializedName("LyricsUrl") val lyricsUrl: String = "",
        @SerializedName("PlayToken") val playToken: String = ""
)
