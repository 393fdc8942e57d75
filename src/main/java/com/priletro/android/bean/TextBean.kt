/*
 * Holds a text string and a color string, both empty by default.
 */
package com.priletro.android.bean

data class TextBean(
    val text:String = "",
    val color:String = ""
)
