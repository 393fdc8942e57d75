/*
 * Sends a make-admin or remove-admin request for an id on viewModelScope and hands the raw Result
 * to the caller's callback, without mapping it or posting to LiveData.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class LiveAdminViewModel : BaseViewModel() {

    fun getLiveAdmin(id: String, callback: (result: Result<Any?>) -> Unit) {

        viewModelScope.launch {
            // The callback runs inside the launched coroutine, after the request returns.
            callback.invoke(NetworkApi.getLiveAdmin(id))
        }
    }

    fun getUnLiveAdmin(id: String, callback: (result: Result<Any?>) -> Unit) {

        viewModelScope.launch {
            callback.invoke(NetworkApi.getUnLiveAdmin(id))
        }
    }
}
