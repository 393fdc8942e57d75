/*
 * Wrappers over LiveDataBus: a value posted under a key reaches callbacks registered with that
 * key, each bound to its lifecycle owner.
 */
package com.priletro.android.utils

import androidx.lifecycle.LifecycleOwner
import com.priletro.android.utils.liveDataBus.LiveDataBus

fun sendLivedataMsg(key:String,value: Any){
    LiveDataBus.get().with(key).postValue(value)
}
fun getLivedataMsg(lifecycleOwner: LifecycleOwner,key:String,callBack:(Any)->Unit) {
    LiveDataBus.get().with(key)
        .observe(lifecycleOwner, { callBack(it) })
}
