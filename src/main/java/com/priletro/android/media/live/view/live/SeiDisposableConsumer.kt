/*
 * Receives an RxJava Disposable and neither keeps it nor disposes it.
 */
package com.priletro.android.media.live.view.live

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class SeiDisposableConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
    }
}
