package com.priletro.android.bean

import java.io.Serializable

/**
 * @Description: 关注主播消息 bean
 */
data class FollowMsgBean(val follow_msg: LiveMsgBean.FollowBean = LiveMsgBean.FollowBean()): Serializable
