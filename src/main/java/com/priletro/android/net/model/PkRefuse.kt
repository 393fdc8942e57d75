/*
 * Takes the same arguments as getPkAgree but calls NetworkApi.getPkRefuse, passing its Result to
 * callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkRefuse(
    pk_key: String,
    type: String,
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkRefuse(pk_key, type))
}
