/*
 * Calls NetworkApi.getDropOut for the id in viewModelScope, and the star-projected result goes
 * straight to the callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getDropOut(id: String, callback: (Result<*>) -> Unit) {
    viewModelScope.launch {
        val result = NetworkApi.getDropOut(id)
        callback(result)
    }
}
