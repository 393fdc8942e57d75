/*
 * Requests the share-live start data; callback receives the ShareLiveStartBean Result unchanged.
 */
package com.priletro.android.net.model

import com.priletro.android.bean.ShareLiveStartBean
import com.priletro.android.net.NetworkApi

internal suspend fun getShareLiveStart(
    callback: (Result<ShareLiveStartBean>) -> Unit,
) {
    callback(NetworkApi.getShareLiveStart())
}
