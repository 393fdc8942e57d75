/*
 * Fetches the PK list in the view model's coroutine scope and passes the Result unchanged to the
 * caller's callback, whether it succeeded or failed.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.InitiatePkBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class InitiatePkViewModel : BaseViewModel() {

    fun getPkList(callback: (Result<InitiatePkBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getPkList())
        }
    }



}
