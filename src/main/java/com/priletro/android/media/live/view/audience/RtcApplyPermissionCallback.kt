/*
 * Runs after the link permission request. When permission is granted, users whose idstatus is "0"
 * get the real-name dialog. Everyone else gets the apply-link dialog, wired to the video and voice
 * apply actions.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.media.live.dialogFragment.link.ApplyLinkDialogFragment
import com.priletro.android.media.live.dialogFragment.link.LinkNeedRealNameDialogFragment
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.snackBar

class RtcApplyPermissionCallback(
    private val activity: AudienceActivity
) : (Boolean) -> Unit {
    /**
     * isGranted is the permission outcome. Refusal only shows a snackbar pointing to settings.
     */
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // If the info or the user is null, the real-name dialog is skipped, because null never
            // equals "0", so the apply dialog opens.
            val user = getMyInfo()?.user
            if (user?.idstatus == "0")
                // Only the exact string "0" counts as not verified; any other idstatus value goes
                // to the apply dialog.
                LinkNeedRealNameDialogFragment().createDialogFragment(activity)
            else
                ApplyLinkDialogFragment(
                    ApplyVideoLinkAction(activity),
                    ApplyVoiceLinkAction(activity)
                ).createDialogFragment(activity)
        } else {
            activity.snackBar(
                "您已拒绝了所需权限，请到设置页开启权限后才能使用相关功能"
            )
        }
    }
}
