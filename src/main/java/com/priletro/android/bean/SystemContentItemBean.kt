/*
 * One text entry with a hex color string defaulting to #222222 and a default JumpBean.
 */
package com.priletro.android.bean

import java.io.Serializable

data class SystemContentItemBean(
    val text: String = "",
    val color: String = "#222222",
    val jump: JumpBean = JumpBean()
) : Serializable
