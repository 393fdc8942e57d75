/*
 * Pairs a bank name with a flag marking whether it is chosen.
 */
package com.priletro.android.bean

data class BankListBean(
    val bankName: String = "",
    val choose: Boolean = false
)
