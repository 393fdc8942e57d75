/*
 * Loads the goods list for a recycler view. It does not return the outcome; it posts it as a
 * Result through sendLivedataMsg, under a key built from this class's name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.GoodsListBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

/** 商品列表 */
class GoodsListViewModel(map: Map<String, Any>): BaseRecyclerViewModel(map) {

    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getGoodsList()
            // For example, the key is "begin_setting_dataGoodsListViewModel", and observers must
            // listen on exactly that key.
            val key = "begin_setting_data${this@GoodsListViewModel.javaClass.simpleName}"
            if (result.getOrNull() != null && (result.getOrNull() as GoodsListBean).list != null) {
                val list = (result.getOrNull() as GoodsListBean).list
                // 空列表按请求失败处理
                if (list == null || list.size != 0) {
                    sendLivedataMsg(key, Result.success((result.getOrNull() as GoodsListBean).list))
                    // Leaving the coroutine here keeps the failure below from also being posted.
                    return@launch
                }
            }
            // Reached when the request failed, or the bean or list is null, or the list is empty.
            // Any original error is replaced by this fixed message.
            sendLivedataMsg(key, Result.failure<Any>(Throwable("\u8bf7\u6c42\u5931\u8d25")))
        }
    }
}
