/*
 * Sends the RTC connect request for id, passing its Result straight to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getRtcConnect(
    id: String,
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getRtcConnect(id))
}
