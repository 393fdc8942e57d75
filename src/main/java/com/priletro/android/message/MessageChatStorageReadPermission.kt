/*
 * When the previous request succeeded, asks for read-storage permission with a result handler that
 * does nothing. When the previous request failed, the chain stops here.
 */
package com.priletro.android.message

import android.Manifest
import android.app.Activity

import com.priletro.android.utils.requestSinglePermission

class MessageChatStorageReadPermission(private val fragment: MessageChatFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            (fragment.activity as Activity).requestSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                MessageChatStorageReadNoOp)
        }
    }
}
