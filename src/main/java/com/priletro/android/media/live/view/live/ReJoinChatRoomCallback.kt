/*
 * Chat room join callback that logs each outcome with the room name. Only onFailed retries,
 * calling joinPkChatRoom or joinChatRoom as isPkRoom selects.
 */
package com.priletro.android.media.live.view.live

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.priletro.android.utils.logE

/**
 * 聊天室重新进入
 */

class ReJoinChatRoomCallback(private val chatRoom: String, private val isPkRoom: Boolean, private val liveActivity: LiveActivity) :
        RequestCallback<ChatRoomInfo> {
    override fun onSuccess(param: ChatRoomInfo?) {
        logE("whttTest($chatRoom) onSuccess ", "whtt")
    }

    /**
     * A failure code starts a new join attempt; onException only logs.
     */
    override fun onFailed(code: Int) {
        logE("whttTest($chatRoom) onFailed", "whtt")
        if (isPkRoom) {
            liveActivity.joinPkChatRoom()
        } else {
            liveActivity.joinChatRoom()
        }
    }

    override fun onException(exception: Throwable) {
        logE("whttTest($chatRoom) onException", "whtt")
    }


}
