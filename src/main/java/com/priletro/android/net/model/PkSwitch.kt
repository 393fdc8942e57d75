/*
 * Sends type to NetworkApi.getPkSwitch and relays the returned Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkSwitch(
    type : String,
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkSwitch(type))
}
