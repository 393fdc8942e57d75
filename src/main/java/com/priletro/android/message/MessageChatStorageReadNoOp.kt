/*
 * Ignores the read-storage permission result, ending the permission chain.
 */
package com.priletro.android.message

object MessageChatStorageReadNoOp : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {}
}
