/*
 * Evaluates result.isSuccess without using it; no result has any effect.
 */
package com.priletro.android.media.live.view.live

private object OnCreateResultIgnored7 : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        result.isSuccess
    }
}
