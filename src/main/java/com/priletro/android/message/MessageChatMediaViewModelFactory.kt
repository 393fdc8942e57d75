/*
 * Returns the MediaViewModel scoped to the fragment; ViewModelProvider gives back the same
 * instance on repeated calls while the fragment's store lives.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider

import com.priletro.android.net.model.MediaViewModel

class MessageChatMediaViewModelFactory(private val fragment: MessageChatFragment) : () -> MediaViewModel {
    override fun invoke(): MediaViewModel {
        return ViewModelProvider(fragment).get(MediaViewModel::class.java)
    }
}
