/*
 * Launch-page data: a nullable url/title info object, defaulting to an empty one, plus a count.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * 启动页
 */
data class FirstCoverBean (val info: InfoBean? = InfoBean(), val count: String = ""): Serializable {
    data class InfoBean(val url: String = "", val title: String = ""): Serializable
}
