/*
 * Requests live hide through NetworkApi; the callback gets an untyped Result.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveHide(callback: (Result<*>) -> Unit) {
    callback(NetworkApi.getLiveHide())
}
