/*
 * Unless showFirstMsg returns true, opens the keyboard on the input box, hides the MainActivity's
 * icon info and has the at-text watcher insert reply text with the friend's nickname and id; the
 * host must be a MainActivity.
 */
package com.priletro.android.base.baseUI.fragment

import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.bean.FriendUserBean

class NewFriendReplyAction(private val fragment: MainTabFragment) :
    (FriendUserBean) -> Unit {
    override fun invoke(friendUserBean: FriendUserBean) {
        if (!fragment.showFirstMsg()) {
            fragment.mBinding.etFriend.showKeyboard()
            (fragment.activity as MainActivity).hideIconInfo()
            fragment.atTextWatcher.insertTextForReply(
                fragment.mBinding.etFriend,
                friendUserBean.nickname,
                friendUserBean.id
            )
        }
    }
}
