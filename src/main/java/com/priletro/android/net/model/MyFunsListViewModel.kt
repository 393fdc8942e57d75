/*
 * Fetches one page of the funs list, with no id passed, in a coroutine. It posts a Result to a
 * LiveData message under a computed key: a success carrying the list, or a failure.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class MyFunsListViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val state = NetworkApi.getFunsList(page = page.toString())
            logE("111111", "hahsdkhjkjads")
            // Observers must listen on this exact key, so caller key "a" gives
            // "begin_setting_dataMyFunsListViewModela"; map must hold a String under "key" or the
            // cast throws.
            val key = "begin_setting_data" + this@MyFunsListViewModel.javaClass.simpleName + map["key"] as String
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
