/*
 * Result handler for another PK countdown-end request that ignores every outcome.
 */
package com.priletro.android.media.live.view.live

import kotlin.Result

/**
 * PK 倒计时结束请求回调，不做处理
 */

object RefreshPkCompleteCallback2 : ((Result<Any?>) -> Unit) {
    override fun invoke(result: Result<Any?>) {

    }
}
