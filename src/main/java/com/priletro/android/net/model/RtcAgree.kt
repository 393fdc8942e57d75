/*
 * Passes id to NetworkApi.getRtcAgree and hands the Result to callback once the call resumes.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun getRtcAgree(
    id : String,
    callback: (result: Result<Any?>) -> Unit
) {
    callback(NetworkApi.getRtcAgree(id))
}
