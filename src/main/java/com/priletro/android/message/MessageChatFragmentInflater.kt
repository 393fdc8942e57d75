/*
 * Inflates MessageChatFragmentBinding as a function object, passing the inflater, optional parent
 * and attach flag straight to the binding's inflate.
 */
package com.priletro.android.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.priletro.android.databinding.MessageChatFragmentBinding

internal object MessageChatFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> MessageChatFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        flag: Boolean
    ): MessageChatFragmentBinding {
        // A null container inflates without a parent, and true attaches the view to container.
        return MessageChatFragmentBinding.inflate(inflater, container, flag)
    }
}
