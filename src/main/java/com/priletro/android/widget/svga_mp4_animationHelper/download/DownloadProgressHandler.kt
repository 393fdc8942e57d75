/*
 * Callbacks from Download.downloadFile: progress per chunk, the finished file, the subscription
 * handle, and any error.
 */
package com.priletro.android.widget.svga_mp4_animationHelper.download

import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Download.downloadFile 的回调，均在主线程。
 */
abstract class DownloadProgressHandler {
    abstract fun onCompleted(file: File?)

    abstract fun onProgress(progress: Int, total: Long, speed: Long)

    abstract fun onDisposable(d: Disposable)

    abstract fun onError(e: Throwable)
}
