/*
 * Holds four mutable float values, read and written as mX, mY, mBX and mBY.
 */
package com.priletro.android.bean

data class FriendMatrixBean(
    var mX:Float,
    var mY:Float,
    var mBX:Float,
    var mBY:Float
)
