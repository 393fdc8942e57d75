/*
 * Shows a bottom sheet with a cancel button and a switch persisted in MMKV under
 * allow_others_see_warning_tone. The switch icon mirrors the stored flag on open, and each tap
 * flips the stored value and the icon together.
 */
package com.priletro.android.friend.dialogFragment

import android.content.DialogInterface
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FriendMoreDialogFragmentBinding
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * 好友更多弹窗
 */
class FriendMoreDialogFragment : BaseDialogFragment<FriendMoreDialogFragmentBinding>(
    FriendMoreDialogFragmentBinding::inflate,
    Gravity.BOTTOM
) {

    override fun onCreate() {
        mBinding.tvFriendDialogCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // A missing key reads as false, so a first-time user sees the off icon.
        mBinding.switchBtn.setImageResource(
            if (MMKVUtil.getBoolean("allow_others_see_warning_tone",false))
                R.mipmap.mine_switch_on_icon else R.mipmap.mine_switch_off_icon
        )

        mBinding.switchBtn.setOnClickListener {
            // The state is re-read from MMKV on every tap instead of being held in a field.
            if (MMKVUtil.getBoolean("allow_others_see_warning_tone",false)){
                MMKVUtil.putBoolean("allow_others_see_warning_tone",false)
                mBinding.switchBtn.setImageResource(R.mipmap.mine_switch_off_icon)
            }else{
                MMKVUtil.putBoolean("allow_others_see_warning_tone",true)
                mBinding.switchBtn.setImageResource(R.mipmap.mine_switch_on_icon)
            }
        }

        setCancelable(true)

    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

    }
}
