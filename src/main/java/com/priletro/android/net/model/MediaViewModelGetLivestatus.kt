/*
 * Fetches live status for the given id; the callback receives a Result of LiveStatesBean.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.LiveStatesBean
import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLivestatus(id:String,callback: (Result<LiveStatesBean>) -> Unit) {
    callback(NetworkApi.getLivestatus(id))
}
