/*
 * Accepts a subscription's Disposable and does nothing with it.
 */
package com.priletro.android.mine

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LiveNoticeDisposableConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {}
}
