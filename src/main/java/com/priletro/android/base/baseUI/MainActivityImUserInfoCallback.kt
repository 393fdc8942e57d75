/*
 * Handles a NIM user-info request: a non-null, non-empty result list posts "im_null_user_result"
 * with value "1" through sendLivedataMsg. Failures, exceptions and empty or null lists post
 * nothing.
 */
package com.priletro.android.base.baseUI

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.utils.sendLivedataMsg

class MainActivityImUserInfoCallback internal constructor() : RequestCallback<List<NimUserInfo?>?> {
    override fun onSuccess(param: List<NimUserInfo?>?) {
        if (param != null && param.isNotEmpty()) {
            sendLivedataMsg("im_null_user_result", "1")
        }
    }

    override fun onFailed(code: Int) {}
    override fun onException(exception: Throwable?) {}
}
