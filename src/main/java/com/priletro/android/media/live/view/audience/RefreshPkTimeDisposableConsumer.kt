/*
 * Rx consumer for a Disposable that takes no action when called.
 */
package com.priletro.android.media.live.view.audience

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RefreshPkTimeDisposableConsumer:Consumer<Disposable> {
    override fun accept(t: Disposable) {

    }
}
