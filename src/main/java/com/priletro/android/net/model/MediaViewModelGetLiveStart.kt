/*
 * Passes title, cover, type and welcome, in that order, to NetworkApi's live start call and
 * forwards the result.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

//请求api
suspend fun MediaViewModel.getLiveStart(title:String,livecover:String,type:String ,welcome:String,callback: (Result<*>) -> Unit) {
    callback(NetworkApi.getLiveStart(title,livecover, type, welcome))
}
