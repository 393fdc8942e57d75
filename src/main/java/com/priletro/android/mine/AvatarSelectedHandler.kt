/*
 * Runs when the user confirms an avatar choice: it closes the dialog, then sends only relativePath
 * to the settings view model. AvatarUpdateCallback gets the same imagePaths so it can show the
 * picked image afterwards.
 */
package com.priletro.android.mine

import com.priletro.android.base.fragment.BaseDialogFragment

/**
 * 用户选择头像并确认后的回调：关闭对话框、调用更新头像接口、用结果刷新 UI。
 */
internal class AvatarSelectedHandler(
    private val dialog: BaseDialogFragment<*>,
    private val fragment: PersonalSettingFragment,
    private val imagePaths: List<String>
) : (String, String) -> Unit {

    override fun invoke(relativePath: String, url: String) {
        // Dismissing with state loss allowed avoids an exception if the fragment's state is
        // already saved.
        dialog.dismissAllowingStateLoss()
        fragment.settingViewModel.getUpdataAvatar(
            relativePath,
            AvatarUpdateCallback(fragment, imagePaths)
        )
    }
}
