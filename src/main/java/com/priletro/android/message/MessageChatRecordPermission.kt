/*
 * Requests audio recording permission and hands the outcome to MessageChatStorageWritePermission,
 * which continues the chain. The fragment must be attached, because its activity is cast to
 * Activity.
 */
package com.priletro.android.message

import android.Manifest
import android.app.Activity

import com.priletro.android.utils.requestSinglePermission

class MessageChatRecordPermission(private val fragment: MessageChatFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as Activity).requestSinglePermission(Manifest.permission.RECORD_AUDIO,
            MessageChatStorageWritePermission(fragment))
    }
}
