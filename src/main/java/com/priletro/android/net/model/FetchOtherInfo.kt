/*
 * Fetches the PersonalInfoBean for id; callback receives the Result as-is, whether success or
 * failure.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.net.NetworkApi

suspend fun getOtherInfo(
    id:String,
    callback:(Result<PersonalInfoBean>)->Unit
) {

    NetworkApi.getOtherInfo(id)
        .let {
            callback(it)
        }

}
