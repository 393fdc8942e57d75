/*
 * Serializable result carrying media, text entries, status fields and an MVP flag.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * svga and video lack defaults, so every constructor call must supply them.
 */
data class BonusCreateBean(
    val svga: SvgaBean?,
    var video: VideoBean?,
    val text: MutableList<TextBean>? = mutableListOf(),
    val msg: String = "",
    val success: Int = 0,
    val continue_color: String = "",
    val amount: String = "",
    val isMvp: Boolean = false,
): Serializable
