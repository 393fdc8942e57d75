/*
 * Holds one user's profile for a friend list (avatar, gender, nickname and id), plus optional
 * live, style, message and notice data and an RxJava subscription slot, and can be
 * Java-serialized.
 */
package com.priletro.android.bean

import io.reactivex.disposables.Disposable
import java.io.Serializable

/**
 * daystyle is the only parameter without a default, so every caller must pass it; id and
 * livenotice are read-only once built.
 */
data class FriendUserBean(
        var avatar: String = "",
        var gender: String = "",
        val id: String = "",//用户id
        var nickname: String = "",//昵称
        var daystyle:String,
        var liveInfo: FriendAroundBean.LiveInfoListBean? = null,
        var liveTop: FriendAroundBean.LiveTopListBean? = null,
        var liveUser: FriendAroundBean.LiveUserListBean? = null,
        var online: String? = null,
        var newpic: String? = null,
        var tips: String? = null,
        var mystyle:FriendAroundBean.MyStyleBean?=null,
        var isVirtual: Boolean = false,//true虚拟人物人
        var msgInfo: FriendMsgBean? = null,
        var disposable: Disposable? = null,
        val livenotice: LiveNoticeBean? = null,
        var distance:String?=null,
        var purpose: String? = null
): Serializable
