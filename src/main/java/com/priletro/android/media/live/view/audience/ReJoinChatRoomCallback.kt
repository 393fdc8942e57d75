/*
 * Callback for a NIM chat room request. It logs each outcome with the room name. On failure it
 * calls joinChatRoom again with the activity's stored joinMsg.
 */
package com.priletro.android.media.live.view.audience

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.priletro.android.utils.logE

class ReJoinChatRoomCallback(
    private val chatRoom: String,
    private val activity: AudienceActivity
) : RequestCallback<ChatRoomInfo> {
    override fun onSuccess(param: ChatRoomInfo?) {
        logE("whttTest($chatRoom) onSuccess ", "whtt")
    }

    override fun onFailed(code: Int) {
        logE("whttTest($chatRoom) onFailed", "whtt")
        // The retry happens only when a join message is kept; a null joinMsg means no retry.
        if (activity.joinMsg != null)
            activity.joinChatRoom(activity.joinMsg!!)
    }

    override fun onException(exception: Throwable) {
        logE("whttTest($chatRoom) onException", "whtt")
    }
}
