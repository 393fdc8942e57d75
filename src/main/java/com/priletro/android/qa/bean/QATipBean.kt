package com.priletro.android.qa.bean

import com.priletro.android.bean.UserBean

import java.io.Serializable

/**
 * 回答详情
 */
data class QATipBean(
    val user: UserBean = UserBean(),//提问人
    val id: String = "",//问题id
    val content: String = ""//问题内容
) : Serializable
