/*
 * Defers callback: the returned closure always reports result as a success.
 */
package com.priletro.android.net.model

import kotlin.Result

internal fun famliyJoinResult(callback: (Result<Any?>) -> Unit,result: Any?) : () -> Unit{
    return {
        callback(kotlin.Result.success(result))
    }
}
