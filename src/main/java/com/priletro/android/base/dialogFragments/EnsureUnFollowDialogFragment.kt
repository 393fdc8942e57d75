/*
 * Centered confirmation dialog over a 0.2 dim that runs the caller's callback only when submit is
 * tapped. Cancel dismisses without calling it.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.EnsureUnfollowDialogfragmentBinding

class EnsureUnFollowDialogFragment(val callback: () -> Unit) : BaseDialogFragment<EnsureUnfollowDialogfragmentBinding>(EnsureUnfollowDialogfragmentBinding::inflate,Gravity.CENTER,windowAnimation = R.style.CenterDialogAnimation,dimAmount = 0.2f){

    override fun onCreate() {
        mBinding.run {
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            submit.setOnClickListener {
                // The callback runs before the dismiss call, while the dialog is still shown.
                callback.invoke()
                dismissAllowingStateLoss()
            }
        }
    }
}
