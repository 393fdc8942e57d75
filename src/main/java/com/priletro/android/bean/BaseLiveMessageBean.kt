/*
 * Wraps one live chat room entry for a multi-type list, with optional message sources and
 * audio-playing state.
 */
package com.priletro.android.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

data class BaseLiveMessageBean(
    override val itemType: Int,
    var chatRoomMessage: ChatRoomMessage? = null, var liveMsgBean: LiveMsgBean? = null, var isAudioPlaying: Boolean = false
) : MultiItemEntity
