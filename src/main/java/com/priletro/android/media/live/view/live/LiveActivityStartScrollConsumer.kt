/*
 * Provides an RxJava consumer that accepts a subscription's Disposable and does nothing with it.
 */
package com.priletro.android.media.live.view.live

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 自定义类：作为[LiveActivity.startScroll]中使用的匿名Consumer的替代
 */
class LiveActivityStartScrollConsumer : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
    }
}
