/*
 * A singleton function object that builds a fresh NewFriendAdapter over an empty mutable list on
 * every call.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.base.baseUI.adapter.NewFriendAdapter

object NewFriendAdapterFactory : () -> NewFriendAdapter {
    override fun invoke(): NewFriendAdapter {
        return NewFriendAdapter(mutableListOf())
    }

}
