package com.priletro.android.net.model

import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.net.NetworkApi

/**
 * Follows id; on failure the callback is never called.
 */
suspend fun MineInfoViewModel.getFollow(id: String, callback: (Result<FollowMsgBean>) -> Unit) {
    val netBean = NetworkApi.getFollow(id)
    // Only on success: refresh own info first, then report the result
    if (netBean.isSuccess) {
        getMyInfoo {
            // Forwards the follow response itself, not the refreshed info.
            callback(netBean)
        }
    }
}
