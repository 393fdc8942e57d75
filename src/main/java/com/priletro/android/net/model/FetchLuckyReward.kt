/*
 * Requests lucky reward with checkkey; callback gets the Result untouched, so it must handle
 * failures.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.SystemLuckyRewardBean
import com.priletro.android.net.NetworkApi

suspend fun getLuckyReward(
    checkkey:String,
    callback:(Result<SystemLuckyRewardBean>)->Unit
) {

    NetworkApi.getLuckyReward(checkkey)
        .let {
            callback(it)
        }

}
