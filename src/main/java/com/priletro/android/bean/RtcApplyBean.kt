/*
 * Holds the user signature and SDK app ID as strings, both empty by default.
 */
package com.priletro.android.bean

data class RtcApplyBean(
    val usersig: String = "",
    val sdkAppID: String = ""
)
