/*
 * Serializable holder for a single ticket string, empty by default.
 */
package com.priletro.android.bean

import java.io.Serializable

data class MallTicketBean(
    val ticket: String = "" // 商城票据
) : Serializable
