package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun famliyInviteAgree(fid : String,model: MineInfoViewModel,callback: (Result<Any?>) -> Unit){
    val result = NetworkApi.getFamliyInviteAgree(fid)
    // A failure goes straight to the callback; on success it runs only after model.getMyInfoo's block.
    if(result.isSuccess){
        model.getMyInfoo {
            callback(result)
        }
    } else {
        callback(result)
    }
}
