/*
 * Fetches one page of the black list and posts the result as a message keyed by this class's name.
 * Unlike the account log loader, it checks only that a bean was parsed, not response.isSuccess,
 * before reading bean.list.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.logE
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class BlackListViewModel(map1:Map<String,Any>):BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String,Any>) {

        viewModelScope.launch {

            val response = NetworkApi.getBlackList(page.toString())
            logE("111111", "hahsdkhjkjads")
            val bean = response.getOrNull()
            val result = if (bean != null) {
                // An empty page is sent as the same failure as a missing bean, so a listener
                // cannot tell the two apart.
                if (bean.list.size== 0) {
                    Result.failure(Throwable("请求失败"))
                } else {
                    Result.success(bean.list)
                }
            } else {
                Result.failure(Throwable("请求失败"))
            }
            sendLivedataMsg("begin_setting_data" + this@BlackListViewModel.javaClass.simpleName,result)
        }
    }
}
