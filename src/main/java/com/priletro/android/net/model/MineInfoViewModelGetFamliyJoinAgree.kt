package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

/**
 * Agrees to request id; on failure the callback is never called.
 */
suspend fun MineInfoViewModel.getFamliyJoinAgree(id: String, callback: (Result<Any>) -> Unit) {
    val netRet = NetworkApi.getFamliyJoinAgree(id)
    // Only on success: refresh own info first, then report the result
    if (netRet.isSuccess) {
        getMyInfoo {
            // Forwards the agree response itself, not the refreshed info.
            callback(netRet)
        }
    }
}
