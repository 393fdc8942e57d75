/*
 * Holds one user's profile; every property has a default, so an instance can be built with no
 * arguments.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Status-like fields default to the string "0" rather than empty, and only the var properties,
 * including the UI-only showEmptyText, can change after construction.
 */
data class UserBean(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val countrycode: String = "",
    val fid: String = "",
    val bolestatus: String = "0",
    val bole: String = "0",
    var level: Int = 0,
    var gender: String = "",
    val idstatus: String = "0",
    var birthday: String = "",
    val slogan: String = "",
    var height: String = "",
    var weight: String = "",
    var city: String = "",
    val intent: String = "",
    val disposition: String = "",
    var interest: MutableList<String>? = mutableListOf(),
    val cache_time: String = "",
    val addtime: String = "",
    val newwatch: String = "",
    val priconfig: PriconfigBean? = PriconfigBean(),
    //UI相关
    var showEmptyText: Boolean = false,
    val showme: String = "",
    val usertype: String = ""
) : Serializable
