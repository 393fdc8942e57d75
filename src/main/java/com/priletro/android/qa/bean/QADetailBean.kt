/*
 * Carries answers in a nullable list that defaults to an empty mutable list.
 */
package com.priletro.android.qa.bean

import com.priletro.android.bean.UserBean

/**
 * 问答详情
 */
data class QADetailBean(val list: MutableList<QADetailItemBean>? = mutableListOf()) {
    /**
     * Only showinfo is mutable; every other field is fixed at construction.
     */
    data class QADetailItemBean(
        val id: String = "",//回答id
        val answer: String = "",//回答内容
        val user: UserBean = UserBean(),//用户信息
        var showinfo: Boolean = false//是否可以看
    )
}
