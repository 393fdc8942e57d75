/*
 * Loads one page of the question list when the recycler base class asks for data. It posts the
 * outcome as a live-data message whose key ends with this class's simple name.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseRecyclerViewModel
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg
import kotlinx.coroutines.launch

class QATotalQuestionViewModel(val map1: Map<String, Any>) : BaseRecyclerViewModel(map1) {
    /**
     * Only page is used here; type and map are ignored.
     */
    override fun loadRecyclerViewData(type: String, page: Int, map: Map<String, Any>) {
        viewModelScope.launch {
            val result = NetworkApi.getQuestionList(page.toString())
            // The key becomes "begin_setting_data" followed by the runtime class name, so a
            // subclass would post under its own name.
            this@QATotalQuestionViewModel.javaClass.simpleName.let {
                // A failed request also becomes the failure "请求失败", so the listener cannot tell a
                // network error from an empty page.
                sendLivedataMsg(
                    "begin_setting_data" + it,
                    // An empty list counts as a failure; a missing list is passed on as is
                    result.getOrNull()?.let { bean ->
                        if (bean.list?.size == 0) Result.failure(Throwable("请求失败"))
                        else Result.success(bean.list)
                    } ?: Result.failure<Any>(Throwable("请求失败"))
                )
            }


        }
    }
}
