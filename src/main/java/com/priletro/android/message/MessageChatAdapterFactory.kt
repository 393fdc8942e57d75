/*
 * Creates a new MsgChatAdapter on every call, acting as a no-argument adapter factory.
 */
package com.priletro.android.message

import com.priletro.android.message.adapter.MsgChatAdapter

object MessageChatAdapterFactory : () -> MsgChatAdapter {
    override fun invoke(): MsgChatAdapter {
        return MsgChatAdapter()
    }
}
