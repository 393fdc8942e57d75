package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.LinkListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class LinkListViewModel(map1: Map<String, Any>)
    : BaseRecyclerViewModel(map1) {
    /**
     * The channel name joins a fixed prefix with the class name, so each view model posts under
     * its own name.
     */
    private val channelName = "begin_setting_data" + javaClass.simpleName
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getRtcLists()
            // A missing or non-string "key" entry throws here and nothing is posted. Observers
            // listen on channelName plus this key.
            val key = map["key"] as String
            val responseData = when (val data = result.getOrNull()) {
                is LinkListBean -> {
                    // only an empty list counts as a failure; a missing list is passed on as is
                    if (data.list?.size == 0) {
                        Result.failure(Throwable("请求失败"))
                    } else {
                        Result.success(data.list)
                    }
                }
                else -> {
                    Result.failure(Throwable("请求失败"))
                }
            }
            sendLivedataMsg(channelName + key, responseData)
        }

    }

}
