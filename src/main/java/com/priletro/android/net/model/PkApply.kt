/*
 * Passes type, id, id2 and id3 in that order to NetworkApi.getPkApply, and callback receives its
 * Result.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getPkApply(
    type: String,
    id: String,
    id2 : String,
    id3: String,
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getPkApply( type,
         id,
         id2,
         id3,))
}
