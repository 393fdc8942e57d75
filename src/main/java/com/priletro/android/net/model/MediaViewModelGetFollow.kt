/*
 * Runs NetworkApi.getFollow for the id in viewModelScope and hands the star-projected result to
 * the callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getFollow(id: String, callback: (Result<*>) -> Unit) {
    viewModelScope.launch {
        val result = NetworkApi.getFollow(id)
        callback(result)
    }
}
