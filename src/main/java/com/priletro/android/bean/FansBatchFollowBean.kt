/*
 * Carries a single content string, empty when not supplied.
 */
package com.priletro.android.bean

data class FansBatchFollowBean(
    val content: String = ""
)
