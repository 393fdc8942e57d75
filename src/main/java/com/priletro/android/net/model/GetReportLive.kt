/*
 * Submits a live report and passes the network Result, success or failure, straight to the
 * callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getReportLive(type: String, content: String, imgs: String, id: String, callback: (result: Result<Any?>) -> Unit) {
    val result = NetworkApi.getReportLive(type, content, imgs, id)
    callback(result)
}
