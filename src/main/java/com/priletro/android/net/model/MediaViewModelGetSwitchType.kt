/*
 * Sends the switch-type request for livetype, passing its Result unchanged to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getSwitchType(
    livetype: String,
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getSwitchType(livetype))
}
