/*
 * Runs when the ban button is tapped and picks one of four shutUpViewModel requests from the
 * dialog type and the button's current label. Each request is paired with a callback that flips
 * the label on success, so the label and the toggle stay in step.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding

// 禁言/取消禁言功能的操作
class BanToggleAction(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : () -> Unit {
    override fun invoke() {
        // Any type other than "live" goes to the admin requests, which also send liveId.
        if (fragment.type == "live") {
            // The label is the ban state here: "禁言" means not muted, and any other text is taken
            // as muted.
            if (binding.tvBanned.text == "禁言") {
                fragment.shutUpViewModel.getShutUp(
                    fragment.uid.toString(),
                    BanSuccessCallback(fragment, binding)
                )
            } else {
                fragment.shutUpViewModel.getUnShutUp(
                    fragment.uid.toString(),
                    UnbanSuccessCallback(fragment, binding)
                )
            }
        } else {
            if (binding.tvBanned.text == "禁言") {
                fragment.shutUpViewModel.getAdminShutUp(
                    fragment.uid.toString(),
                    fragment.liveId,
                    AdminBanSuccessCallback(binding, fragment)
                )
            } else {
                fragment.shutUpViewModel.getAdminUnShutUp(
                    fragment.uid.toString(),
                    fragment.liveId,
                    AdminUnbanSuccessCallback(binding, fragment)
                )
            }
        }
    }
}
