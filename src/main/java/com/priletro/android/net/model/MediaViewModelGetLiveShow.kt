/*
 * Requests live show through NetworkApi and hands the untyped Result to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveShow(callback: (Result<*>) -> Unit) {
    callback(NetworkApi.getLiveShow())
}
