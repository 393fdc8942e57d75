package com.priletro.android.bean

import java.io.Serializable

//活动详情
data class ActenterBean(
    val img: String = "",
    val type: String = "",
    val value: String = "",
    val title: String = "",
    val id: String = "",
    val showmsg: String = "",
    val duration: String = ""
):Serializable
