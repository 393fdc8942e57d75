/*
 * Suspends on NetworkApi.getAlbumLists with id and lastid, then gives its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.AlbumListBean
import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun albumLists(id : String,lastid : String, callback : (Result<AlbumListBean>) -> Unit){
    callback(NetworkApi.getAlbumLists(id,lastid))
}
