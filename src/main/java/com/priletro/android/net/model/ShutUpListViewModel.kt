/*
 * Fetches one page of the shut-up list in the view model's coroutine scope and posts either the
 * list or a failure through a live-data message.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class ShutUpListViewModel(map1: Map<String, Any>):
    BaseRecyclerViewModel(map1){
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            // An empty "liveid" picks the call without a live id; the cast throws if the key is
            // missing or not a String.
            val response = if (map["liveid"] as String == ""){
                NetworkApi.getShutUpList(page.toString())
            }else{
                NetworkApi.getShutUpList(page.toString(),map["liveid"] as String)
            }
            logE("111111","hahsdkhjkjads")
            // A failed request, a null body or an empty list are all reported as failure
            sendLivedataMsg("begin_setting_data" + this@ShutUpListViewModel.javaClass.simpleName, if (response.getOrNull() != null) {
                val data = (response.getOrNull() as ShutUpBean)
                if (data.list.size == 0) Result.failure(Throwable("请求失败")) else Result.success(data.list)
            } else Result.failure(Throwable("请求失败")))
        }
    }
}
