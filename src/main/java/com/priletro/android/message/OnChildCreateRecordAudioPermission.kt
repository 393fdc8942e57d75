/*
 * Starts the permission chain by requesting record-audio. Its result goes to the write-storage
 * step, which continues to read-storage only if each permission is granted.
 */
package com.priletro.android.message

import com.priletro.android.utils.requestSinglePermission

internal class OnChildCreateRecordAudioPermission(
    private val fragment: MessageTeamChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().requestSinglePermission(
            android.Manifest.permission.RECORD_AUDIO,
            OnChildCreateWriteStoragePermission(fragment)
        )
    }

}
