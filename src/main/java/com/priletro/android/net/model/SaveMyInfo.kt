/*
 * Caching and notification both depend on success; a failed request is dropped silently and
 * callback never runs.
 */
package com.priletro.android.net.model

import com.google.gson.Gson
import com.priletro.android.net.NetworkApi
import com.priletro.android.utils.get
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.mmkv.MMKVUtil

// Loads the current user's info, caches it as JSON and notifies observers
suspend fun getMyInfoo(
    callback:()->Unit
) {

    NetworkApi.getMyInfo()
        .let {
            if (it.isSuccess){
                // A successful null value skips the cache write but still triggers the message and
                // callback.
                if (it.getOrNull()!=null){
                    val imInfoJson = Gson().toJson(it.get())
                    MMKVUtil.putString("user_info", imInfoJson)
                }
                sendLivedataMsg("updata_user_info","")
                callback()
            }
        }

}
