/*
 * Does nothing when invoked, filling a slot that needs a no-argument callback.
 */
package com.priletro.android.message

object MessageChatAudioCancelNoOp : () -> Unit {
    override fun invoke() {}
}
