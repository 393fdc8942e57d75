package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun famliyInviteAgree(fid : String,model: MineInfoViewModel,callback: (Result<Any?>) -> Unit){
    val result = NetworkApi.getFamliyInviteAgree(fid)
    // A failure is dropped, and the callback runs only after model.getMyInfoo's block.
    if(result.isSuccess){
        model.getMyInfoo {
            callback(result)
        }
    }
}
