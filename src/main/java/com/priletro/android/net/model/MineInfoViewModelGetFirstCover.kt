/*
 * Fetches a FirstCoverBean Result for id and passes it to callback, failures included.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.FirstCoverBean
import com.priletro.android.net.NetworkApi

suspend fun MineInfoViewModel.getFirstCover(id: String, callback: (Result<FirstCoverBean>) -> Unit) {
    val netBean = NetworkApi.getFirstCover(id)
    callback(netBean)
}
