/*
 * Handles the PK team matching result: only on success it posts random_matching_success with an
 * empty payload; failures are ignored.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.utils.sendLivedataMsg

import kotlin.Result

/**
 * PK小队匹配API 回调
 */

object PkTeamCallback : ((Result<Any?>) -> Unit) {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            //匹配成功
            sendLivedataMsg("random_matching_success", "")
        }
    }
}
