/*
 * Pairs a read-only pos, default 0, with a mutable select flag.
 */
package com.priletro.android.bean

data class BeautyListBean(public val pos: Int=0, var select: Boolean = false)
