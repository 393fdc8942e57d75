/*
 * Suspends on NetworkApi.getAlbumDel(id), then passes its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun albumDel(id : String, callback : (Result<Any?>) -> Unit){
    callback(NetworkApi.getAlbumDel(id))
}
