/*
 * Six string request fields, timestamp included, all default to empty, so a blank instance can be
 * built.
 */
package com.priletro.android.bean

data class WechatPayRequestBean(val appid: String = "",
                                val partnerid: String = "",
                                val prepayid: String = "",
                                val noncestr: String = "",
                                val timestamp: String = "",
                                val sign: String = "")
