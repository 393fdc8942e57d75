/*
 * Launches NetworkApi.getJoinIn for the id in viewModelScope and forwards its JoinInBean result to
 * the callback once the call completes.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.bean.JoinInBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getJoinIn(id: String, callback: (Result<JoinInBean>) -> Unit) {
    viewModelScope.launch {
        val result=NetworkApi.getJoinIn(id)
        callback(result)
    }
}
