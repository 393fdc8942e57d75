package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun famliyInvite(id : String,model: MineInfoViewModel,callback: (Result<Any?>) -> Unit){
    val result = NetworkApi.getFamliyInvite(id)
    // On success the callback fires after model.getMyInfoo runs this block; on failure it fires at once.
    if(result.isSuccess){
        model.getMyInfoo {
            callback(result)
        }
    } else {
        callback(result)
    }
}
