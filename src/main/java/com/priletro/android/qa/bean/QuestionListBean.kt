/*
 * Carries questions in a nullable list that defaults to an empty mutable list.
 */
package com.priletro.android.qa.bean

import com.priletro.android.bean.UserBean

/**
 * 闲聊列表
 */
data class QuestionListBean(val list: MutableList<QuestionListItemBean>? = mutableListOf()) {
    /**
     * Only num is mutable; it holds the reply count as text, starting at "0".
     */
    data class QuestionListItemBean(
        val user: UserBean = UserBean(),//提问人
        val  id: String = "",//问题ID
        val  content:String = "",//问题内容
        var num:String = "0",//回复总个数
        val showinfo:Boolean = false //是否显示最外面的用户信息
    )
}
