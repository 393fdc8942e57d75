/*
 * Fetches mall ticket data in viewModelScope and passes the Result to the callback from within
 * that coroutine.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.MallTicketBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class ShopViewModel : BaseViewModel() {

    fun getMallTicket(callback: (Result<MallTicketBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getMallTicket())
        }
    }

}
