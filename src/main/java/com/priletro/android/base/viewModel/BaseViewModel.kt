/*
 * Shared base for the app's ViewModels; its onCleared override only calls the parent's cleanup.
 */
package com.priletro.android.base.viewModel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

abstract class BaseViewModel:ViewModel() {
    //页面销毁时执行子类中自定义的操作
    override fun onCleared() {
        super.onCleared()
    }
    /**
     * 订阅不会被保存
     *
     * @param disposable 订阅者
     */
    protected fun addDisposable(disposable: Disposable) {
    }
}
