/*
 * Suspends on NetworkApi.getAlbumNum, then passes the resulting AlbumNumBean Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.AlbumNumBean
import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun albumNum(callback : (Result<AlbumNumBean>) -> Unit){
    callback(NetworkApi.getAlbumNum())
}
