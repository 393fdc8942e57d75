/*
 * Passes each invocation to the fragment's permissionApply, so it can be handed over as a plain
 * callback.
 */
package com.priletro.android.message

class MessageChatPermissionApply(private val fragment: MessageChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionApply()
    }
}
