/*
 * Requests one page of search results for the map's "word" entry and posts either the result list
 * or a failure through sendLivedataMsg under a key built from this class name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class PkSearchModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // A missing "word" entry becomes the text "null" through toString, and the page number
            // is sent as text.
            val result = NetworkApi.getPkSearch(map["word"].toString(), page.toString())
            logE("111111", "hahsdkhjkjads")
            //🤝使用”begin_setting_data“+类名拼接成key，保证唯一性
            val key = "begin_setting_data" + this@PkSearchModel::class.java.simpleName
            result.getOrNull().apply {
                // A failed request (null from getOrNull), a null list and an empty list all post
                // the same failure; here the key is "begin_setting_dataPkSearchModel".
                if (this?.list.isNullOrEmpty()) {
                    sendLivedataMsg(key, Result.failure<Throwable>(Throwable("请求失败")))
                    return@apply
                } else {
                    sendLivedataMsg(key, Result.success(this?.list))
                    return@apply
                }
            }
        }
    }
}
