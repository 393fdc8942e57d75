/*
 * Holds Rx subscriptions that subclasses register through addDispose, and clears all of them when
 * the ViewModel is cleared, so none outlive it.
 */
package com.dalletia.basemodule.component.lifecycle

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class RxViewModel() : ViewModel() {

    private val disposes = CompositeDisposable()

    override fun onCleared() {
        disposes.clear()
        super.onCleared()
    }

    /**
     * 在子类中根据具体需要调用
     */
    protected fun Disposable.addDispose() {
        disposes.add(this)
    }
}
