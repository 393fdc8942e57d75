/*
 * Holds a flag and a float point, defaulting to false and zero.
 */
package com.priletro.android.bean

data class FriendBournBean(
    var bournFlag: Boolean = false,
    var bournX: Float = 0f,
    var bournY: Float = 0f
)
