/*
 * Asks NetworkApi.getHavFollowed about id and forwards the Result unchanged, failures included, to
 * callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.HavFollowedBean
import com.priletro.android.net.NetworkApi

suspend fun getHavFollowed(
    id:String,
    callback:(Result<HavFollowedBean>)->Unit
) {

    NetworkApi.getHavFollowed(id)
        .let {
            callback(it)
        }

}
