/*
 * Loads one page of the family ranking for a recycler list and posts the outcome as a Result. The
 * message key is built from the runtime class's simple name, giving
 * "begin_setting_dataRankFamilyViewModel" here.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class RankFamilyViewModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            sendLivedataMsg(
                "begin_setting_data${this@RankFamilyViewModel.javaClass.simpleName}",
                NetworkApi.getRankFamily(page.toString()).getOrNull()?.run {
                    // An empty list becomes a failure, but a null list passes through as
                    // success(null). A missing response body falls to the outer failure.
                    if (this.list != null && this.list.size == 0)
                        Result.failure(Throwable("请求失败"))
                    else
                        Result.success(this.list)
                } ?: Result.failure<Any>(Throwable("请求失败"))
            )
        }
    }
}
