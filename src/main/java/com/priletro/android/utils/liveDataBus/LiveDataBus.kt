/*
 * Hands out one LiveData per string key from one shared bus, created on first request. Each
 * BusLiveData counts the values set and wraps each observer so it ignores what was stored before
 * it subscribed.
 */
package com.priletro.android.utils.liveDataBus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 按key分发消息的LiveData总线; 订阅者只收到订阅之后发出的消息
 */
class LiveDataBus private constructor() {

    private val bus = HashMap<String, BusLiveData>()

    /**
     * Synchronized so concurrent callers asking for the same key get the same instance.
     */
    @Synchronized
    fun with(key: String): MutableLiveData<Any> = bus.getOrPut(key) { BusLiveData() }

    private class BusLiveData : MutableLiveData<Any>() {
        // Counts values set so far; an observer skips those set before it subscribed.
        private var version = 0

        override fun setValue(value: Any?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) {
            val start = version
            // If version is 3 at subscription, the stored value is redelivered but 3 > 3 fails;
            // the next setValue makes it 4, and that value passes.
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }
    }

    companion object {
        private val INSTANCE = LiveDataBus()

        fun get() = INSTANCE
    }
}
