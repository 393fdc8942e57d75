/*
 * Suspends on the argument-free NetworkApi.getPkCancel call, then passes its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkCancel(
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkCancel())
}
