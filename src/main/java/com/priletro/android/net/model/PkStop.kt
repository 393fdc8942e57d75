/*
 * Awaits NetworkApi.getPkStop; callback runs with its Result only if that call returns rather than
 * throws.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkStop(
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkStop())
}
