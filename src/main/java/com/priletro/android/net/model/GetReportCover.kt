/*
 * Submits a cover report without a type argument and passes the Result straight to the callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getReportCover(content: String, imgs: String, id: String, callback: (result: Result<Any?>) -> Unit) {
    val result = NetworkApi.getReportCover(content, imgs, id)
    callback(result)
}
