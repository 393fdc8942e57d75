/*
 * Holds five numeric balances, each defaulting to zero when absent.
 */
package com.priletro.android.bean

data class AccountInfoBean(
    val user: Double = 0.0,
    val live: Double = 0.0,
    val gift: Double = 0.0,
    val bole: Double = 0.0,
    val spread: Double = 0.0
)
