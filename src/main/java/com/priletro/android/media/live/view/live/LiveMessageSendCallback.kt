/*
 * Ignores every outcome of a NIM send request: success, a failure code and an exception all do
 * nothing.
 */
package com.priletro.android.media.live.view.live

import com.netease.nimlib.sdk.RequestCallback

internal class LiveMessageSendCallback : RequestCallback<Void> {
    override fun onException(param: Throwable?) {}

    override fun onSuccess(param: Void?) {}
    override fun onFailed(code: Int) {}
}
