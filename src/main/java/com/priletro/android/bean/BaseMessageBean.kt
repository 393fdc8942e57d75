/*
 * Wraps one instant message for a multi-type list, adding view state for audio, video and
 * translation.
 */
package com.priletro.android.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.bean.ChatCustomBean.FlashImgBean
import java.io.Serializable

/**
 * itemType chooses the row layout; translation fields start as "0" and empty.
 */
data class BaseMessageBean(
    override val itemType: Int,
    var imMessage: IMMessage, var isAudioPlaying: Boolean = false,
    var isVideoSuccess: Boolean = true,
    var transType: String = "0",
    var transContent: String = "",//译文
    var flashImgBean: FlashImgBean = FlashImgBean()

) : MultiItemEntity, Serializable
