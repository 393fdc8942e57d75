/*
 * Unfollows a user, broadcasts the id, refreshes own info, then reports the result.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.sendLivedataMsg

suspend fun MineInfoViewModel.getUnFollow(id: String, callback: (Result<Any?>) -> Unit) {
    val result = NetworkApi.getUnFollow(id)
    if (result.isSuccess) {
        sendLivedataMsg("un_follow_from_list", id)
        // The callback runs only after the refresh, and only on success.
        getMyInfoo { callback(result) }
    }
}
