/*
 * When the previous request succeeded, requests write-storage permission and passes the outcome to
 * MessageChatStorageReadPermission. A false result requests nothing further.
 */
package com.priletro.android.message

import android.Manifest
import android.app.Activity

import com.priletro.android.utils.requestSinglePermission

class MessageChatStorageWritePermission(private val fragment: MessageChatFragment) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            (fragment.activity as Activity).requestSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                MessageChatStorageReadPermission(fragment))
        }
    }
}
