/*
 * RequestCallback for a NIM request with no result value; success, failure codes and exceptions
 * are all received and ignored.
 */
package com.priletro.android.base.baseUI

import com.netease.nimlib.sdk.RequestCallback

class MainActivityImListenerCallback internal constructor() : RequestCallback<Void?> {
    override fun onSuccess(param: Void?) {}
    override fun onFailed(code: Int) {}
    override fun onException(exception: Throwable?) {}
}
