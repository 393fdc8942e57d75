/*
 * Sends the RTC apply request for type and liveid, then hands the returned Result to callback
 * unchanged, whether it holds success or failure.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.RtcApplyBean
import com.priletro.android.net.NetworkApi

internal suspend fun getRtcApply(
    type: String,
    liveid: String,
    callback: (Result<RtcApplyBean>) -> Unit,
) {
    callback(NetworkApi.getRtcApply(type, liveid))
}
