/*
 * Fetches the hosted live review list in one request and posts it to a LiveData channel keyed by
 * the class name alone. The type, page and map arguments are ignored, so every call requests the
 * same data.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

/**
 * 主持直播回顾List的ViewModel
 */
class LiveManagerListViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {


    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getLiveManagerList()
            // Unlike the other list models, the key has no type suffix, so one channel serves
            // every caller of this class.
            val key = "begin_setting_data${this@LiveManagerListViewModel::class.java.simpleName}"
            sendLivedataMsg(
                key,
                result.getOrNull()?.let { demoResponse ->
                    // 只有空列表算失败，列表为null时原样返回
                    if (demoResponse.list?.size == 0) {
                        Result.failure<Any?>(
                            Throwable("请求失败")
                        )
                    } else {
                        Result.success<Any?>(demoResponse.list)
                    }
                } ?: run {
                    // Reached only when the request itself failed.
                    Result.failure<Any>(
                        Throwable("请求失败")
                    )
                })
        }
    }
}
