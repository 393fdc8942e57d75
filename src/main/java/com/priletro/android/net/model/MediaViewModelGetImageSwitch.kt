/*
 * Passes the type to NetworkApi.getImageSwitch in viewModelScope and gives the callback whatever
 * result comes back, star-projected.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getImageSwitch(type: String, callback: (Result<*>) -> Unit) {
    viewModelScope.launch {
        val result = NetworkApi.getImageSwitch(type)
        callback(result)
    }
}
