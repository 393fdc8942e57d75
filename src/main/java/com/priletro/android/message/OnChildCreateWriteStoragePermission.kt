/*
 * Middle step of the permission chain: if record-audio was granted, it requests write-storage and
 * hands that result to the read-storage step. A denial ends the chain with nothing further
 * requested.
 */
package com.priletro.android.message

import com.priletro.android.utils.requestSinglePermission

internal class OnChildCreateWriteStoragePermission(
    private val fragment: MessageTeamChatFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.requireActivity().requestSinglePermission(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                OnChildCreateReadStoragePermission(
                    fragment
                )
            )
        }
    }
}
