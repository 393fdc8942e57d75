/*
 * Zero-argument callback that forwards its invocation to the fragment's permissionApply.
 */
package com.priletro.android.message

internal class OnChildCreatePermissionApply10(
    private val fragment: MessageTeamChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.permissionApply()
    }

}
