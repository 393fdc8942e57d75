/*
 * Returns the MineInfoViewModel scoped to the fragment; ViewModelProvider gives back the same
 * instance on repeated calls while the fragment's store lives.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider

import com.priletro.android.net.model.MineInfoViewModel

class MessageChatInfoViewModelFactory(private val fragment: MessageChatFragment) : () -> MineInfoViewModel {
    override fun invoke(): MineInfoViewModel {
        return ViewModelProvider(fragment).get(MineInfoViewModel::class.java)
    }
}
