/*
 * Wraps two share requests. Each is launched in viewModelScope, and its Result is handed to the
 * caller's callback from inside that coroutine rather than returned.
 */
package com.priletro.android.net.model

import androidx.lifecycle.viewModelScope
import com.priletro.android.base.viewModel.BaseViewModel
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.bean.ShareLogBean
import com.priletro.android.net.NetworkApi
import kotlinx.coroutines.launch

class ShareViewModel : BaseViewModel() {
    /**
     * Title and userid default to empty strings, so callers can pass only id and type.
     */
    fun getShareInfo(id: String, type: String, title: String = "", userid: String = "", callback: (Result<ShareInfoBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getShareInfo(id, type, title, userid))
        }
    }

    fun getShareLog(id: String, type: String, channel: String, callback: (Result<ShareLogBean>) -> Unit) {
        viewModelScope.launch {
            callback(NetworkApi.getShareLog(id, type, channel))
        }
    }
}
