/*
 * Sends the RTC switch request for type and forwards its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

internal suspend fun getRtcSwitch(
    type: String,
    callback: (Result<Any>) -> Unit,
) {
    callback(NetworkApi.getRtcSwitch(type))
}
