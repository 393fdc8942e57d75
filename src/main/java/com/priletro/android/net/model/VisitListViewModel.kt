/*
 * Loads a page of the visit log and posts the outcome to a LiveData channel rather than returning
 * it.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.VisitListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class VisitListViewModel(map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val response = NetworkApi.getVisitLog(page.toString())
            // Joins the prefix, the class name and map["key"], e.g. key "a" gives
            // "begin_setting_dataVisitListViewModela"; a missing or non-String "key" or "show"
            // makes the cast throw.
            val keyChannel =
                "begin_setting_data" + this@VisitListViewModel::class.java.simpleName + map["key"] as String
            val show = map["show"] as String
            val bean = response.getOrNull()
            var result: Result<List<VisitListBean.VisitListItemBean>?> = when {
                show == "0" -> Result.failure(Throwable("请求失败"))
                bean == null -> Result.failure(Throwable("请求失败"))
                // An empty list fails, but a null list passes as Result.success(null).
                bean.list?.isEmpty() == true -> Result.failure(Throwable("请求失败"))
                else -> Result.success(bean.list)
            }
            sendLivedataMsg(keyChannel, result)
        }
    }

}
