/*
 * Returns a lambda that later calls callback with Result.success(result).
 */
package com.priletro.android.net.model

import kotlin.Result

internal fun famliyInviteAgreeResult(callback: (Result<Any?>) -> Unit,result: Any?) : () -> Unit{
    return {
        callback(kotlin.Result.success(result))
    }
}
