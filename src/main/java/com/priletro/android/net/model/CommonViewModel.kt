/*
 * Fetches the current user's info in viewModelScope and passes the Result to the callback, which
 * may never run if the view model is cleared before the call returns.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class CommonViewModel : BaseViewModel() {

    fun getMyInfo(callback: (Result<Any>) -> Unit) {
        viewModelScope.launch {
            callback(
                NetworkApi.getMyInfo()
            )
        }
    }

}
