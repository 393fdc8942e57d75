/*
 * Step of a permission chain: only when the previous permission was granted does it request
 * read-storage, ending with a callback that ignores the outcome. A denial stops the chain here.
 */
package com.priletro.android.message

import com.priletro.android.utils.requestSinglePermission

internal class OnChildCreateReadStoragePermission(
    private val fragment: MessageTeamChatFragment
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            fragment.requireActivity().requestSinglePermission(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                OnChildCreateReadStorageCallback
            )
        }
    }
}
