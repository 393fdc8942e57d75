/*
 * Calls NetworkApi.getFansHello for id and passes its Result to callback, whether it succeeded or
 * failed.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun MineInfoViewModel.getFansHello(id: String, callback: (Result<Any>) -> Unit) {
    val netRet = NetworkApi.getFansHello(id)
    callback(netRet)
}
