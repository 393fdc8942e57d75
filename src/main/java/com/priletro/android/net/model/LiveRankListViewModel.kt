/*
 * Loads one page of a live ranking list selected by map["key"] and map["id"], and posts it under
 * the same begin_setting_data key pattern, suffixed with this class's simple name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class LiveRankListViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val data = NetworkApi.getLiveRankList(page.toString(), map["key"] as String, map["id"] as String)
            logE("111111","hahsdkhjkjads")
            // A failed request and an empty list become the same failure; a null list from a
            // successful response passes both checks and is sent as success(null).
            sendLivedataMsg("begin_setting_data${this@LiveRankListViewModel::class.java.simpleName}",if (data.getOrNull() == null) {
                Result.failure(Throwable("请求失败"))
            } else if (data.getOrNull()?.list?.isEmpty()==true){
                Result.failure(Throwable("请求失败"))
            } else
                Result.success(data.getOrThrow().list))
        }
    }
}
