/*
 * Delivers each set value at most once: setValue raises a pending flag and the first delivery
 * clears it, so a later redelivery to an observer is dropped.
 */
package com.priletro.android.utils.liveDataBus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 每个值只分发一次的LiveData(如提示、跳转), 重新订阅时不会再收到旧值
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) observer.onChanged(t)
        }
    }

    override fun setValue(value: T?) {
        // The flag is raised before super.setValue, which dispatches to active observers at once
        // and would otherwise find it false.
        pending.set(true)
        super.setValue(value)
    }
}
