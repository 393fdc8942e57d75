/*
 * Requests a LiveAllBean for the given type via NetworkApi.getLiveAllList in viewModelScope and
 * delivers the result to the callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.bean.LiveAllBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getLiveAllList(type: String, callback: (Result<LiveAllBean>) -> Unit) {
    viewModelScope.launch {
        val result = NetworkApi.getLiveAllList(type)
        callback(result)
    }
}
