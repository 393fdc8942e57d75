/*
 * Sends the privacy switch request, then calls getMyInfoo and hands the request's Result to the
 * callback inside its block.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun MineInfoViewModel.getPrivarySwitch(type: String, value: String, callback: (result: Result<Any?>) -> Unit) {
    val result = NetworkApi.getPrivarySwitch(type, value)
    getMyInfoo {
        callback(result)
    }
}
