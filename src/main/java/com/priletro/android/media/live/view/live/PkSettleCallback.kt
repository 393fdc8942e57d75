/*
 * Result handler for the PK settle request that ignores every outcome.
 */
package com.priletro.android.media.live.view.live

import kotlin.Result

/**
 * PK 结算请求回调，不做处理
 */

object PkSettleCallback : ((Result<Any?>) -> Unit) {
    override fun invoke(result: Result<Any?>) {

    }
}
