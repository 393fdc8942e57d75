/*
 * Serializable holder of file and http_file strings, each with a _big variant, plus an optional
 * list of replace entries.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Only location, pos and svgaType are var; replace is nullable even though it defaults to an empty
 * list.
 */
data class SvgaBean(
    var location: Int = 0,
    val file: String = "",
    val http_file: String = "",
    val file_big: String = "",
    val http_file_big: String = "",
    val replace: List<ReplaceBean>? = arrayListOf(),
    var pos: Int = 0,
    var svgaType: Int = 0,
) : Serializable {
    data class ReplaceBean(
        val ImageKey: String = "",
        val value: String = "",
        val type: String = "",
        val ios_size: String = "",
        val android_size: String = "",
        val color: String = "",
        val align: String = ""
    ) : Serializable

}
