package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun famliyInvite(id : String,model: MineInfoViewModel,callback: (Result<Any?>) -> Unit){
    val result = NetworkApi.getFamliyInvite(id)
    // The callback fires only on success, after model.getMyInfoo runs this block.
    if(result.isSuccess){
        model.getMyInfoo {
            callback(result)
        }
    }
}
