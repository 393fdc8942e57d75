/*
 * Fetches the day rank index for the given id and passes the typed result to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.LiveRankDayIndexBean
import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveRankDayIndex(id:String,callback: (Result<LiveRankDayIndexBean>) -> Unit) {
    callback(NetworkApi.getLiveRankDayIndex(id))
}
