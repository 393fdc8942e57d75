/*
 * Holds one follow flag, false unless set when constructed.
 */
package com.priletro.android.bean

data class HavFollowedBean(
    val is_followed: Boolean = false
)
