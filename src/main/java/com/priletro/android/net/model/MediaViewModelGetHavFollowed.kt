/*
 * Queries NetworkApi.getHavFollowed for the id inside viewModelScope, delivering the
 * HavFollowedBean result through the callback instead of a return value.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getHavFollowed(id: String, callback: (Result<HavFollowedBean>) -> Unit) {
    viewModelScope.launch {
        val result = NetworkApi.getHavFollowed(id)
        callback(result)
    }
}
