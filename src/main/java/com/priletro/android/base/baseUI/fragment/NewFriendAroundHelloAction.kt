/*
 * Unless showFirstMsg returns true, asks the friend view model to greet the given user by id, with
 * a callback bound to the same fragment.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.bean.FriendUserBean

class NewFriendAroundHelloAction(private val fragment: MainTabFragment) :
    (FriendUserBean) -> Unit {
    override fun invoke(friendUserBean: FriendUserBean) {
        if (!fragment.showFirstMsg()) {
            fragment.friendViewModel.getFriendAroundHello(
                friendUserBean.id, NewFriendAroundHelloCallback(
                    fragment
                )
            )
        }
    }

}
