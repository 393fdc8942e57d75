package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

/**
 * Result of joining family fid; callback is never called when the request fails.
 */
suspend fun MineInfoViewModel.getFamliyJoin(fid: String, callback: (Result<Any>) -> Unit) {
    val netRet =  NetworkApi.getFamliyJoin(fid)
    // Only on success: refresh own info first, then report the result
    if (netRet.isSuccess) {
        getMyInfoo {
            // netRet is passed unchanged, so callers see the join response, not refreshed info.
            callback(netRet)
        }
    }
}
