/*
 * Fetches the RTC lists with no arguments and forwards the Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getRtcLists(
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getRtcLists())
}
