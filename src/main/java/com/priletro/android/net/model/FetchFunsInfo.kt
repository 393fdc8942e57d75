/*
 * Fetches funs info for id and passes the whole Result, failure included, to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.FunsInfoBean
import com.priletro.android.net.NetworkApi

suspend fun getFunsInfo(
    id:String,
    callback:(Result<FunsInfoBean>)->Unit
) {

    NetworkApi.getFunsInfo(id)
        .let {
            callback(it)
        }

}
