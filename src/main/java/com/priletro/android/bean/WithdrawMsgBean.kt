/*
 * Carries one withdrawal message string, which defaults to empty when omitted.
 */
package com.priletro.android.bean

data class WithdrawMsgBean(
    val msg: String = ""
)
