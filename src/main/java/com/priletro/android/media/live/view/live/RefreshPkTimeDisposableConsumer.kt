/*
 * RxJava consumer for a subscription's Disposable that takes no action when it is handed one.
 */
package com.priletro.android.media.live.view.live

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RefreshPkTimeDisposableConsumer : Consumer<Disposable> {
    @Throws(Exception::class)
    override fun accept(disposable: Disposable) {

    }
}
