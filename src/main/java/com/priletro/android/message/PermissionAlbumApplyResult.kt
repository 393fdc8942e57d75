/*
 * Result callback for an album-permission request on the message at pos. On success, it marks that
 * item's isVideoSuccess and redraws just that one row. Failures and exceptions are ignored.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.RequestCallback

class PermissionAlbumApplyResult(
    private val fragment: MessageTeamChatFragment,
    private val pos: Int
) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        // pos must still index the same item in dataList when this callback arrives.
        fragment.dataList[pos].isVideoSuccess = true
        fragment.mAdapter.notifyItemRangeChanged(
            pos,
            1
        )
    }

    override fun onFailed(code: Int) {

    }

    override fun onException(exception: Throwable?) {
    }

}
