/*
 * Shows a centered warning whose title and message come from the constructor, and dismisses itself
 * when submit is tapped.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveTimeWarnDialogFragmentBinding

class LiveTimeWarnDialogFragment(private val title: String, private val msg: String) :
    BaseDialogFragment<LiveTimeWarnDialogFragmentBinding>(
        LiveTimeWarnDialogFragmentBinding::inflate, Gravity.CENTER, -1,
        R.style.CenterDialogAnimation, 0f
    ) {
    override fun onCreate() {
        mBinding.text1.setText(title)
        mBinding.text2.setText(msg)
        // dismissAllowingStateLoss still closes the dialog after the host's state is saved, where
        // dismiss would throw.
        mBinding.submit.setOnClickListener {
            dismissAllowingStateLoss()
        }


    }

}
