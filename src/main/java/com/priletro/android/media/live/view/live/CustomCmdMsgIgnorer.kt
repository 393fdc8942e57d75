/*
 * Does nothing with the Result it receives, whether it holds a value or a failure.
 */
package com.priletro.android.media.live.view.live

internal object CustomCmdMsgIgnorer : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {}
}
