/*
 * Withdrawal amount paired with its charge, both held as Double.
 */
package com.priletro.android.finance.dialogfragment

data class WithdrawChargeBean(
    val withdraw: Double,
    val withdrawCharge: Double
)
