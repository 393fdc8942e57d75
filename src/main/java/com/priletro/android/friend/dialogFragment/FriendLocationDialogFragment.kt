/*
 * Shows a centered tip dialog with a fixed heading and reports acknowledgement through
 * successCallBack, which by default does nothing.
 */
package com.priletro.android.friend.dialogFragment

import android.view.Gravity
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FriendLocationDialogFragmentBinding

class FriendLocationDialogFragment(
    val successCallBack: () -> Unit = {}
) : BaseDialogFragment<FriendLocationDialogFragmentBinding>(
    FriendLocationDialogFragmentBinding::inflate,
    Gravity.CENTER,
    ViewGroup.LayoutParams.MATCH_PARENT,
    R.style.CenterDialogAnimation
) {

    override fun onCreate() {
        mBinding.apply {
            fragmentTitle.setTitle("小贴士")
            // Closing from the title bar dismisses without invoking successCallBack.
            fragmentTitle.setCancelClick {
                dismissAllowingStateLoss()
            }

            tvKnow.setOnClickListener {
                // The callback runs before dismissal, while the dialog is still attached.
                successCallBack.invoke()
                dismissAllowingStateLoss()
            }
        }


    }
}
