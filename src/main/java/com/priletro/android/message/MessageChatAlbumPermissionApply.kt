/*
 * Passes each invocation to the fragment's permissionAlbumApply, so it can be handed over as a
 * plain callback.
 */
package com.priletro.android.message

class MessageChatAlbumPermissionApply(private val fragment: MessageChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionAlbumApply()
    }
}
