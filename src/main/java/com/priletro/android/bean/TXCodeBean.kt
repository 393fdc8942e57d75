/*
 * Immutable value holder for four string fields: appid, ret, ticket and randstr, none of which has
 * a default.
 */
package com.priletro.android.bean

data class TXCodeBean(
    val appid: String,
    val ret: String,
    val ticket: String,
    val randstr: String
)
