package com.priletro.android.base.baseUI.fragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * An RxJava consumer that receives a Disposable and does nothing with it.
 */
class NoOpDisposableConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {

    }
}
