/*
 * Fetches live finish data through NetworkApi and passes the result to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveFinish(callback: (Result<LiveFinishBean>) -> Unit) {
    callback(NetworkApi.getLiveFinish())
}
