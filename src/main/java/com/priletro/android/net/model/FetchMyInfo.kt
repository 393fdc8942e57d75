/*
 * Fetches PersonalInfoBean via NetworkApi.getMyInfo and hands the raw Result to callback without
 * caching.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.net.NetworkApi

suspend fun getMyInfo(
    callback:(Result<PersonalInfoBean>)->Unit
) {

    NetworkApi.getMyInfo()
        .let {
            callback(it)
        }

}
