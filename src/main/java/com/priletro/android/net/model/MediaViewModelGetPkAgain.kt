/*
 * Requests PK again through NetworkApi and forwards the untyped Result to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getPkAgain(callback: (Result<*>) -> Unit) {
    callback(NetworkApi.getPkAgain())
}
