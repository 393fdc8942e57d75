/*
 * Sends the RTC cancel request for liveid and hands its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getRtcCancel(
    liveid: String,
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getRtcCancel(liveid))
}
