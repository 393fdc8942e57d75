/*
 * Loads one page from getAnswerMine, which takes only the page number, and posts its list or a
 * failure through sendLivedataMsg under a key built from this class name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class QAMyAnswerViewModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getAnswerMine(page.toString())
            //🤝使用”begin_setting_data“+类名拼接成key，保证唯一性
            val key = "begin_setting_data" + this@QAMyAnswerViewModel::class.java.simpleName

            result.getOrNull().apply {
                // getOrNull yields null for a failed request, which posts a failure, as does an
                // empty list; the key is "begin_setting_dataQAMyAnswerViewModel".
                if (this == null || this.list?.isEmpty() == true) {
                    sendLivedataMsg(key, Result.failure<Throwable>(Throwable("请求失败") ))
                    return@apply
                } else {
                    sendLivedataMsg(key, Result.success(this.list))
                    return@apply
                }
            }
        }
    }
}
