/*
 * Sends starttime and title to NetworkApi's live notice call and forwards its result.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveNotice(starttime:String,title:String,callback: (Result<*>) -> Unit) {
    callback(NetworkApi.getLiveNotice(starttime, title))
}
