/*
 * Awaits NetworkApi.getPkSettle with no arguments and relays its Result to callback in the calling
 * coroutine.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkSettle(
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkSettle())
}
