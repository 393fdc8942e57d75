/*
 * Returns a new, empty friend icon list every time it is invoked.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.bean.FriendIconBean

internal object EmptyFriendIconList : () -> List<FriendIconBean> {
    override fun invoke(): List<FriendIconBean> {
        return arrayListOf()
    }
}
