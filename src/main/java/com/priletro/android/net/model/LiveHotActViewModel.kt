/*
 * Fetches the hot activity config on viewModelScope and passes its LiveHotActBean Result unchanged
 * to the caller's callback, which runs inside the launched coroutine.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.LiveHotActBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class LiveHotActViewModel : BaseViewModel() {

    fun getHotConfig(callback: (result: Result<LiveHotActBean>) -> Unit) {

        viewModelScope.launch {
            callback.invoke(NetworkApi.getHotConfig())
        }
    }
}
