/*
 * Describes one participant whose id and nickname cannot change after construction.
 */
package com.priletro.android.bean

/**
 * Location, mute state and the change flag are var, so they can be edited in place.
 */
data class RtcUserBean(
    /**
     * 用户id
     */
    val userid: String="",
    /**
     * 用户位置
     */
    var location: Int=0,
    /**
     * 用户昵称
     */
    val nickname: String="",
    /**
     * 是否禁音
     */
    var muteaudio: Boolean=false,
    /**
     * 是否位置发生过改变
     */
    var hsaChangeLocation: Boolean=false
)
