/*
 * Sends the user RTC disconnect request for liveid, forwarding its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getRtcDisconnectUser(
    liveid: String,
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getRtcDisconnectUser(liveid))
}
