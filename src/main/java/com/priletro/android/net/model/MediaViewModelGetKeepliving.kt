/*
 * Sends type and hav_face to NetworkApi.getKeepliving from viewModelScope, and the callback
 * receives the star-projected result when the call returns.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getKeepliving(type: String,hav_face: String, callback: (Result<*>) -> Unit) {
    viewModelScope.launch {
        val result=NetworkApi.getKeepliving(type,hav_face)
        callback(result)
    }
}
