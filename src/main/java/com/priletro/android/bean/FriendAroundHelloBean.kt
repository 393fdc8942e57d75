/*
 * Holds one message string, empty by default, and is not Serializable.
 */
package com.priletro.android.bean

data class FriendAroundHelloBean(
    val msg: String = ""
)
