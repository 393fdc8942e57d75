/*
 * Sends type, content, imgs and contact to NetworkApi.getFeedback, then passes its Result to
 * callback whether or not it succeeded.
 */
package com.priletro.android.net.model

import com.priletro.android.net.NetworkApi

suspend fun MineInfoViewModel.getFeedback(
    type: String,
    content: String,
    imgs: String,
    contact: String,
    callback: (Result<Any>) -> Unit
) {
    val netRet = NetworkApi.getFeedback(type, content, imgs, contact)
    callback(netRet)
}
