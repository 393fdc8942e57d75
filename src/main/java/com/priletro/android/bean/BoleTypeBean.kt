/*
 * Carries a single type string that defaults to empty.
 */
package com.priletro.android.bean

data class BoleTypeBean(
    val type: String = ""
)
