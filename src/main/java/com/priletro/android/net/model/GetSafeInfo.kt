/*
 * Fetches the safe info as a SafeInfoBean Result and passes it unchanged to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.SafeInfoBean
import com.priletro.android.net.NetworkApi

suspend fun getSafeInfo(callback: (result: Result<SafeInfoBean>) -> Unit) {
    val result = NetworkApi.getSafeInfo()
    callback(result)
}
