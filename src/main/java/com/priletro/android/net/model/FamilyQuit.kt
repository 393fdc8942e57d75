/*
 * Suspends on NetworkApi.getFamilyQuit, then hands its Result to callback.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi
import kotlin.Result

internal suspend fun familyQuit(callback : (Result<Any?>)->Unit){
    callback(NetworkApi.getFamilyQuit())
}
