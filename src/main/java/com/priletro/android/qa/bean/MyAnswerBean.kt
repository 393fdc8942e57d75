/*
 * Parsed my-answers response: a list of items carrying question and answer text, a count, the
 * author, and a mutable showinfo display flag.
 */
package com.priletro.android.qa.bean

import com.priletro.android.bean.UserBean

/**
 * 我的回答请求结果
 */
data class MyAnswerBean(
    val list: List<MyAnswerItemBean>? =ArrayList(),
) {
    data class MyAnswerItemBean(
        val id: String = "",
        val content: String = "",
        val qid: String = "",
        val num: String = "0",
        val answer: String = "",
        val user: UserBean = UserBean(),
        var showinfo: Boolean = false

    )
}
