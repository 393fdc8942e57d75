/*
 * Calls NetworkApi.getPkInfo with liveid; unlike the other callbacks here, this one receives a
 * typed Result<PkInfoBean> rather than Result<Any?>.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.PkInfoBean
import com.priletro.android.net.NetworkApi

suspend fun getPkInfo(
    liveid: String,
    callback: (result: Result<PkInfoBean>) -> Unit
) {
    callback(NetworkApi.getPkInfo(liveid))
}
