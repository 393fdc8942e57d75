package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

/**
 * Removes id from the family; on failure the callback is never called.
 */
suspend fun MineInfoViewModel.getFamliyRemove(id: String, callback: (Result<Any>) -> Unit) {
    val netRet = NetworkApi.getFamliyRemove(id)
    // Only on success: refresh own info first, then report the result
    if (netRet.isSuccess) {
        getMyInfoo {
            // Forwards the remove response itself, not the refreshed info.
            callback(netRet)
        }
    }
}
