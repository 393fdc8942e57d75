/*
 * Nothing runs until the returned lambda is invoked; then callback gets success(result).
 */
package com.priletro.android.net.model

import kotlin.Result

internal fun famliyInviteResult(callback: (Result<Any?>) -> Unit,result: Any?) : () -> Unit{
    return {
        callback(kotlin.Result.success(result))
    }
}
