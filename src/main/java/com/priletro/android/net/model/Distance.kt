/*
 * Suspends on NetworkApi.getDistance for id and passes its DistanceBean Result straight to
 * callback.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.DistanceBean
import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun distance(id : String, callback : (Result<DistanceBean>) -> Unit){
    callback(NetworkApi.getDistance(id))
}
