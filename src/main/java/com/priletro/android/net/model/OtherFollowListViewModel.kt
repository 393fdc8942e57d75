/*
 * Fetches one page of the follow list for the id taken from the caller's map. It posts the outcome
 * as a Result to a LiveData message under a key built from the class name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class OtherFollowListViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // The map must hold a String under "id"; otherwise the cast throws before any request
            // is made.
            val otherId = map["id"] as String
            val state = NetworkApi.getFollowList(otherId, page.toString())
            // Caller key "a" gives "begin_setting_dataOtherFollowListViewModela", which observers
            // must match exactly.
            val key = "begin_setting_data" + this@OtherFollowListViewModel.javaClass.simpleName + map["key"] as String
            // An empty list counts as a failed request; a missing list is passed on as is
            sendLivedataMsg(key, state.getOrNull()?.let {
                if (it.list?.size == 0) {
                    Result.failure(Throwable("请求失败"))
                } else {
                    Result.success(state.getOrNull()?.list)
                }
            } ?: kotlin.run {
                Result.failure<Any>(Throwable("请求失败"))
            })

        }
    }
}
