/*
 * Fetches the live config through NetworkApi and hands its result to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.LiveConfigBean
import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveConfig(callback: (Result<LiveConfigBean>) -> Unit) {
    // Suspends until NetworkApi returns, and only then calls the callback.
    callback(NetworkApi.getLiveConfig())
}
