/*
 * Loads one page of either the hot or the liked live list, as picked by the key entry in the map.
 * Each entry is tagged with that key, and the list is posted to a LiveData channel whose name ends
 * in the key. Any other key sends no request and posts nothing. An empty list, a null list or a
 * failed call posts a failure.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

/**
 * 直播列表的ViewModel
 */
class LiveListViewModel(map: Map<String, Any>) : BaseRecyclerViewModel(map) {

    /**
     * 加载直播列表数据（热门或喜欢）  (请求网路的方法，获取List)
     */
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {

            // toString on a missing key gives the text null, so that case falls to the else
            // branch.
            val result = when (map["key"].toString()) {
                "hot" -> {
                    // The page number is sent as its decimal string.
                    NetworkApi.getLiveList(page.toString())
                }
                "like" -> {
                    NetworkApi.getLiveLikeList(page.toString())
                }
                else -> {
                    null
                }
            }

            // Only hot and like get this far, so observers of any other key never receive a reply.
            if (result != null) {

                sendLivedataMsg("begin_setting_data${this@LiveListViewModel::class.java.simpleName}${map["key"]}",
                    result.getOrNull()?.let response@{ demoResponse ->
                        demoResponse.list?.let { list ->
                            if (list.isEmpty()) {
                                return@response Result.failure<Any>(Throwable("请求失败"))
                            }
                            list.forEach {
                                // Each item records which list it came from, hot or like.
                                it.type = map["key"].toString()
                            }
                            return@response Result.success<Any>(list)
                        }
                        // Reached when the list is null.
                        return@response Result.failure<Any>(Throwable("请求失败"))
                    } ?: kotlin.run {
                        // Reached when the request itself failed.
                        Result.failure<Any>(Throwable("请求失败"))
                    }
                )
            }
        }
    }
}
