/*
 * Result handler for one PK countdown-end request; it ignores every outcome.
 */
package com.priletro.android.media.live.view.live

import kotlin.Result

/**
 * PK 倒计时结束请求回调，不做处理
 */

object RefreshPkCompleteCallback1 : ((Result<Any?>) -> Unit) {
    override fun invoke(result: Result<Any?>) {

    }
}
