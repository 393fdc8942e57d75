/*
 * Does nothing when invoked, filling a slot that needs a no-argument callback.
 */
package com.priletro.android.message

object MessageChatLiveCancelNoOp : () -> Unit {
    override fun invoke() {}
}
