/*
 * Loads the interest list; callback receives the Result exactly once, whether success or failure.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.InterestListBean
import com.priletro.android.net.NetworkApi

suspend fun getInterestList(
    callback:(Result<InterestListBean>)->Unit
) {

    NetworkApi.getInterestList()
        .let {
            callback(it)
        }

}
