/*
 * Runs a keyword search for one page and posts the outcome under a live-data key built from this
 * class's simple name. Observers on that key get either the result list or a failure.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class InitiatePkSearchModel(val map1: Map<String, Any>):BaseRecyclerViewModel(map1) {

    /**
     * The search word comes from the per-call map, but the invite flag comes from the constructor
     * map, so an instance keeps one mode across all pages. A missing "word" becomes the text
     * "null".
     */
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getSearch(map["word"].toString(),page.toString())
            logE("111111","hahsdkhjkjads")
            // For this class the key is "begin_setting_dataInitiatePkSearchModel".
            val key = "begin_setting_data" + this@InitiatePkSearchModel.javaClass.simpleName
            result.getOrNull()?.let {
                // A null or empty list is posted as a failure, not as an empty success.
                if (it.list==null||it.list?.size==0){
                    sendLivedataMsg(key, Result.failure<Any>(Throwable("请求失败")))
                    return@launch
                }
                // a non-empty "from" marks the list items as invitable
                if (map1["from"]!=null&&(map1["from"] as String).isNotEmpty()){
                    it.list?.forEach {
                        it.showSendInvite=true
                    }
                    sendLivedataMsg(key, Result.success(it.list))
                    return@launch
                }
                sendLivedataMsg(key, Result.success(it.list))
                return@launch
            }
            // Reached only when the result holds no value.
            sendLivedataMsg(key, Result.failure<Any>(Throwable("请求失败")))
        }
    }


}
