/*
 * Supplies the fragment's BlackViewModel from a ViewModelProvider scoped to the fragment, so
 * repeated calls return the same instance while the fragment's store lives.
 */
package com.priletro.android.message

import androidx.lifecycle.ViewModelProvider
import com.priletro.android.net.model.BlackViewModel

internal class BlackViewModelProvider(
    private val fragment: MessageChatFragment,
) : () -> BlackViewModel {
    override fun invoke(): BlackViewModel =
        ViewModelProvider(fragment).get(BlackViewModel::class.java)
}
