/*
 * Fetches one page of account log entries for a recycler list and posts the outcome as a message
 * instead of returning it. Only the page number reaches the network call, and the type and map
 * arguments go unused.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.BillListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class BillListViewModel(val map1:Map<String,Any>):BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String,Any>) {
        viewModelScope.launch {
            val response = NetworkApi.getAccountLog(page.toString())
            val bean = response.getOrNull()
            val list = bean?.list
            // Any failed request, missing list or empty page is reported as the same failure
            val result = if (response.isSuccess && bean != null && list != null) {
                if (list.isEmpty()) {
                    Result.failure(Throwable("请求失败"))
                } else {
                    Result.success(list)
                }
            } else {
                Result.failure(Throwable("请求失败"))
            }
            // The key is the class's simple name after the prefix, for example
            // begin_setting_dataBillListViewModel. The this@ label is needed because a plain this
            // inside launch refers to the coroutine scope.
            sendLivedataMsg("begin_setting_data" + this@BillListViewModel.javaClass.simpleName,result)
        }
    }
}
