/*
 * Parsed my-questions response: each item holds the question text and answer count, plus mutable
 * new and showDelete fields.
 */
package com.priletro.android.qa.bean

/**
 * 我的提问请求结果
 */
data class MyQuestionBean(
    val list: List<MyQuestionItemBean>? =ArrayList(),
) {

    data class MyQuestionItemBean(
        val id: String = "",
        val content: String = "",
        val num: String = "0",
        var new: String = "",
        var showDelete: Boolean = false,
    )
}
