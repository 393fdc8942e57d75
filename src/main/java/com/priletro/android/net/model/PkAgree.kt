/*
 * Forwards pk_key and type to NetworkApi.getPkAgree, then hands its Result to callback once.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkAgree(
    pk_key: String,
    type: String,
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkAgree(pk_key, type))
}
