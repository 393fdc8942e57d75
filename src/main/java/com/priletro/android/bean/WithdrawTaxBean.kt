/*
 * Immutable title-and-content pair; both fields default to empty strings.
 */
package com.priletro.android.bean

data class WithdrawTaxBean(
        val title: String = "",
        val content: String = ""

)
