/*
 * Counts down voice recording: each Rx tick recomputes seconds from the wall clock and
 * fragment.lastRecorderTime and updates the fragment's labels, while the Disposable is kept on the
 * fragment.
 */
package com.priletro.android.message

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AudioVoiceObserver(private val fragment: MessageChatFragment) : Observer<Long> {
    override fun onSubscribe(d: Disposable) {
        fragment.disposableAudio = d
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }

    override fun onNext(t: Long) {
        // The tick value itself is unused: with maxRecorderTime 60 and 56 s elapsed, currentSecond
        // is 3 and the label shows 4s.
        fragment.currentSecond = (fragment.maxRecorderTime - (System.currentTimeMillis() - fragment.lastRecorderTime) / 1000) - 1
        if (fragment.currentSecond <= 4) {
            fragment.cBinding.tvAudioContent.setText("即将发送 ${fragment.currentSecond + 1}s")
        }
        fragment.cBinding.tvAudioTime?.setText(((System.currentTimeMillis() - fragment.lastRecorderTime) / 1000).toInt().toString() + "″")
    }
}
