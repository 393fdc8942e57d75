/*
 * Immutable country entry; every string defaults to empty and canClick defaults to true.
 */
package com.priletro.android.bean

data class CountryNOBean(
    val country: String = "",
    val country_code: String = "",
    val currency: String = "",
    val currency_symbol: String = "",
    val tel_code: String = "",
    val canClick: Boolean = true
)
