/*
 * Fetches the hot-live ranking for the type and liveid given in the map. It reshapes the entries
 * into a header-plus-rows list and posts it to a LiveData channel named after the class and the
 * type. The first three entries are grouped into one itemType 0 bean, and every later entry
 * follows as its own item. A failed call, a null list or an empty list posts a failure instead.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotListItemBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

/**
 * 热直播ViewModel
 */
class LiveHotViewModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {

    /**
     * 加载热直播列表数据  (请求网路的方法，获取List)
     */
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // map must hold String values under type and liveid, or these casts throw inside the
            // coroutine.
            val result = NetworkApi.getRankLiveHot(map["type"] as String, map["liveid"] as String)
            // The key ends with the type, so each ranking type posts on its own channel:
            // begin_setting_data, then LiveHotViewModel, then the type.
            val key = "begin_setting_data${this@LiveHotViewModel::class.java.simpleName}${(map["type"] as String)}"
            sendLivedataMsg(
                key, result.getOrNull()?.let response@{ demoResponse ->
                    demoResponse.list?.let { list ->
                        if (list.isNotEmpty()) {
                            val finalList = mutableListOf<LiveHotListItemBean>()
                            // With 1 to 3 entries, the whole list becomes the single top block and
                            // no rows follow it.
                            if (list.size <= 3) {
                                //不多于三个的时候，只显示一个top
                                finalList.add(LiveHotListItemBean(itemType = 0, live_hot_list = list))
                            } else {
                                // With 5 entries, indices 0 to 2 form the top bean, and indices 3
                                // and 4 are added after it as separate rows.
                                val topList = list.subList(0, 3)
                                val startList = list.subList(3, list.size)
                                finalList.add(LiveHotListItemBean(itemType = 0, live_hot_list = topList))
                                finalList.addAll(startList)
                            }
                            return@response Result.success<Any>(finalList)
                        }
                    }
                    // Reached when the list is null or empty.
                    return@response Result.failure<Any>(Throwable("请求失败"))
                } ?: kotlin.run {
                    // Reached when the network call itself failed.
                    Result.failure<Any>(Throwable("请求失败"))
                }
            )
        }
    }
}
