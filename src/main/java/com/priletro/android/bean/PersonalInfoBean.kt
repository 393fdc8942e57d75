/*
 * Bundles a UserBean with score, live, style and online fields into one Serializable object.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Every field has a default; user starts as a new UserBean, not null.
 */
data class PersonalInfoBean (

    val user: UserBean? = UserBean(),
    val score: String = "",
    val top: TopBean? = null,
    val onlive: String? = null,
    val ip: String = "",
    val livenotice: LiveNoticeBean? = null,
    val mystyle: FriendAroundBean.MyStyleBean? = null,
    val online:String= "",
    //当前人在线上状态
    val online_status:Boolean = false,
    val new_visit:Boolean = false,
    val brightherBean: BrightherBean? = null

): Serializable
