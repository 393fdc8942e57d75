/*
 * Sends the RTC disconnect request for id and type; callback receives its Result unchanged.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getRtcDisconnect(
    id: String,
    type: String,
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getRtcDisconnect(id, type))
}
