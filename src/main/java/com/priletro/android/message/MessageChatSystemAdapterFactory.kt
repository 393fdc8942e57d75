/*
 * Builds a MsgSystemAdapter that starts with an empty list. The fragment's avatar and nickName are
 * read fresh at each call.
 */
package com.priletro.android.message

import com.priletro.android.message.adapter.MsgSystemAdapter

class MessageChatSystemAdapterFactory(private val fragment: MessageChatFragment) : () -> MsgSystemAdapter {
    override fun invoke(): MsgSystemAdapter {
        return MsgSystemAdapter(
            mutableListOf(),
            fragment.avatar,
            fragment.nickName,
            false
        )
    }
}
