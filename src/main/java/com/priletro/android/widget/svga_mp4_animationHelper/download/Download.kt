/*
 * Subscribes to a response on the io scheduler and streams its body into a file in 8 KB chunks. It
 * emits one progress record per chunk and a final record carrying the file. Each record is paired
 * with the body's content length and a bytes-per-second rate, then delivered on the main thread to
 * the DownloadProgressHandler.
 */
package com.priletro.android.widget.svga_mp4_animationHelper.download

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File

object Download {
    /**
     * 在 io 线程把响应写到 dirPath/fileName，每写一块报一次进度(百分比、总字节、每秒字节数)。
     */
    fun downloadFile(
        response: Observable<ResponseBody>,
        dirPath: String,
        fileName: String,
        handler: DownloadProgressHandler
    ) {
        // Holds the rate from the latest record received in onNext.
        var speed = 0L
        response.subscribeOn(Schedulers.io())
            .flatMap { body ->
                Observable.create<Triple<Long, Long, File?>> { emitter ->
                    val file = File(dirPath, fileName)
                    // Creates any missing directories in dirPath before the file is opened.
                    file.parentFile?.mkdirs()
                    var written = 0L
                    val start = System.currentTimeMillis()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            var read = input.read(buffer)
                            while (read != -1) {
                                output.write(buffer, 0, read)
                                written += read
                                // The rate is total bytes written times 1000, divided by the
                                // elapsed milliseconds; maxOf keeps the divisor at least 1. For
                                // example, 65536 bytes after 250 ms gives 262144 bytes per second.
                                // A null file marks this record as progress.
                                emitter.onNext(Triple(written, written * 1000 / maxOf(1L, System.currentTimeMillis() - start), null))
                                read = input.read(buffer)
                            }
                        }
                    }
                    // The final record carries the file and a rate of 0.
                    emitter.onNext(Triple(written, 0L, file))
                    emitter.onComplete()
                }.map { Pair(Triple(it.first, body.contentLength(), it.third), it.second) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Pair<Triple<Long, Long, File?>, Long>> {
                override fun onSubscribe(d: Disposable) {
                    // Passing the Disposable on lets the caller cancel the download.
                    handler.onDisposable(d)
                }

                override fun onNext(p: Pair<Triple<Long, Long, File?>, Long>) {
                    val t = p.first
                    speed = p.second
                    if (t.third != null) {
                        handler.onCompleted(t.third)
                    } else {
                        // 500000 of 2000000 bytes gives 25 percent; integer division rounds down.
                        handler.onProgress(if (t.second > 0) (t.first * 100 / t.second).toInt() else 0, t.second, speed)
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors from the response, the file or the writing all arrive here.
                    handler.onError(e)
                }

                override fun onComplete() {
                }
            })
    }
}
