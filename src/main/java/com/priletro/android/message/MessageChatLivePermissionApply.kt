/*
 * Passes each invocation to the fragment's permissionLiveApply, so it can be handed over as a
 * plain callback.
 */
package com.priletro.android.message

class MessageChatLivePermissionApply(private val fragment: MessageChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionLiveApply()
    }
}
