/*
 * Fetches the list for one live id through NetworkApi.getBonusList in viewModelScope and forwards
 * the result unchanged to the callback.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.bean.BonusListBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

fun MediaViewModel.getBonusList(liveid: String,callback: (Result<BonusListBean>) -> Unit) {
    viewModelScope.launch {
        val result=NetworkApi.getBonusList(liveid)
       callback(result)
    }
}
