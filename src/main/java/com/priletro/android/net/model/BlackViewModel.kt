/*
 * Wraps the block and unblock calls for a single id, running each in viewModelScope and passing
 * the Result unchanged to the caller's callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class BlackViewModel : BaseViewModel() {





    fun getBlack(id:String,callback: (Result<Any>)->Unit) {
        viewModelScope.launch {
            // If the scope is cancelled before the call finishes, the callback never runs.
            callback(NetworkApi.getBlack(id))
        }
    }

    fun getUnBlack(id:String,callback: (Result<Any >)->Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getUnBlack(id))
        }
    }


}
