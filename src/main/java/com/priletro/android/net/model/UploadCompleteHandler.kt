/*
 * Supplies a no-argument completion callback that does nothing when invoked.
 */
package com.priletro.android.net.model

/**
 * 完成回调
 */
object UploadCompleteHandler : () -> Unit {
    override fun invoke() {
    }
}
