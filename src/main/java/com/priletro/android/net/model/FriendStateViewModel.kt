/*
 * Fetches the mood list and posts a new mood. Each call starts its own coroutine in viewModelScope
 * and hands the returned Result to the given callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.FriendStateBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class FriendStateViewModel: BaseViewModel() {

    /** 获取心情列表 */
    fun getDaystyleList(callback: (Result<FriendStateBean?>) -> Unit) {
        // If the view model is cleared, the request is cancelled and the callback never fires.
        viewModelScope.launch {
            val result = NetworkApi.getDaystyleList()
            callback.invoke(result)
        }
    }

    /** 发表心情 */
    fun getDaystyle(text:String,label:String,callback: (Result<Any?>) -> Unit) {
        viewModelScope.launch {
            // The Result is forwarded exactly as returned, whether it succeeded or failed.
            val result = NetworkApi.getDaystyle(text,label)
            callback.invoke(result)
        }
    }
}
