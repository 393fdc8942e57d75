package com.priletro.android.base.baseUI.fragment

import com.priletro.android.bean.FriendAroundHelloBean

/**
 * Shows the greeting returned by the server as the user's own hello line, then checks the album
 * bonus. A failed request changes nothing.
 */
class NewFriendAroundHelloCallback(private val fragment: MainTabFragment) :
    (Result<FriendAroundHelloBean>) -> Unit {
    override fun invoke(result: Result<FriendAroundHelloBean>) {
        result.getOrNull()?.let {
            fragment.showSendMsg(it.msg, null, "", true)
            fragment.getAlbumNum()
        }
    }
}
