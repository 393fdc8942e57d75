/*
 * Fetches system messages and the live status for an id. Each method launches a separate coroutine
 * in viewModelScope and reports the Result through its callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.LiveStatesBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class GeTuiPushViewModel: BaseViewModel() {

    /** 获取系统消息 */
    fun getAppSystemMsg(callback: (Result<MessageSystemBean?>) -> Unit) {
        viewModelScope.launch {
            val result = NetworkApi.getAppSystemMsg()
            callback.invoke(result)
        }
    }

    /** 获取直播状态 */
    fun getLivestatus(id:String, callback: (Result<LiveStatesBean?>) -> Unit) {
        // Calls are independent, so overlapping requests may invoke their callbacks in any order.
        viewModelScope.launch {
            val result = NetworkApi.getLivestatus(id)
            callback.invoke(result)
        }
    }
}
