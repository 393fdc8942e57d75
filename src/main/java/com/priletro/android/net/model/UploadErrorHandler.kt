/*
 * Supplies a Throwable callback that ignores any error passed to it.
 */
package com.priletro.android.net.model

/**
 * 错误处理
 */
object UploadErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
