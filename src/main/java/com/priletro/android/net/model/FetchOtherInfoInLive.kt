/*
 * Like getOtherInfo, but also sends liveid with id; the Result reaches callback unchanged, success
 * or failure.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.PersonalInfoBean
import com.priletro.android.net.NetworkApi

suspend fun getOtherInfoInLive(
    id:String,
    liveid:String,
    callback:(Result<PersonalInfoBean>)->Unit
) {

    NetworkApi.getOtherInfoInLive(id,liveid)
        .let {
            callback(it)
        }

}
