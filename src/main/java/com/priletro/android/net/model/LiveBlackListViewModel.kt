/*
 * Loads one page of the live blacklist for a recycler list and posts the outcome as a Result on a
 * LiveData channel named after this class. A failed response, a response of another type and an
 * empty page all post the same failure.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.LiveBlackListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class LiveBlackListViewModel(map1: Map<String, Any>)
    : BaseRecyclerViewModel(map1) {
    private val channelName = "begin_setting_data" + javaClass.simpleName
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getLiveBlackList(page.toString())
            val responseData = when (val data = result.getOrNull()) {
                is LiveBlackListBean -> {
                    // An empty page becomes a failure, so observers cannot tell the end of the
                    // list from a request error by the Result alone.
                    if (data.list.size==0) {
                        Result.failure(Throwable("请求失败"))
                    } else {
                        Result.success(data.list)
                    }
                }
                else -> {
                    Result.failure(Throwable("请求失败"))
                }
            }
            // Posted on channelName with no suffix, so every page load reaches the same observers.
            sendLivedataMsg(channelName, responseData)
        }
    }

}
