/*
 * Shows the user's level icon from a personal-info result. It makes levelIcon visible and loads
 * the image with centre-inside scaling, and a failed or empty result returns early and leaves the
 * icon as it was.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.R
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.visible

// 处理用户等级图标显示的回调
class LevelIconCallback(
    private val binding: LiveAttentionDialogfragmentBinding
) : (Result<com.priletro.android.bean.PersonalInfoBean?>) -> Unit {
    override fun invoke(result: Result<com.priletro.android.bean.PersonalInfoBean?>) {
        if (result.isSuccess) {
            val personalData = result.getOrNull() ?: return
            // A missing user or level leaves the icon untouched.
            val level = personalData.user?.level ?: return
            // Level 0 uses the fixed iv_level_0 resource. Any other value, for example 5, goes
            // through getUserLevel(5), and that result is what gets loaded.
            if (level == 0) {
                // 默认等级图标
                binding.levelIcon.visible()
                binding.levelIcon.glideCenterInside(R.mipmap.iv_level_0)
            } else {
                // 显示用户等级对应的图标
                binding.levelIcon.visible()
                binding.levelIcon.glideCenterInside(getUserLevel(level))
            }
        }
    }
}
