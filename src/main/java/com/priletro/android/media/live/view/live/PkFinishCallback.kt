/*
 * Result handler for the PK finish request that ignores both success and failure.
 */
package com.priletro.android.media.live.view.live

import kotlin.Result

/**
 * PK 结束请求回调，不做处理
 */

object PkFinishCallback : ((Result<Any?>) -> Unit) {
    override fun invoke(result: Result<Any?>) {

    }

}
