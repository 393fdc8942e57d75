/*
 * Holds settings as strings: four nullable and read-only, and two mutable fan-team ones that
 * default to empty.
 */
package com.priletro.android.bean

import java.io.Serializable

data class PriconfigBean(
    val showfans: String? = null,

    val showfollow: String? = null,
//  看我浏览日志权限
    val visitlog: String? = null,
    //  隐身权限
    val around:String?= null,
    var fansteam: String = "", //粉丝团设置
    var fansteaminvite: String = ""

) : Serializable
