/*
 * Shows a centered dialog and passes Color.WHITE to the base class. Its only button closes the
 * dialog, and nothing is reported back to the caller.
 */
package com.priletro.android.message.dialogFragment

import android.graphics.Color
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FirstCloseDialogfragmentBinding

class FirstCloseDialogFragment():
    BaseDialogFragment<FirstCloseDialogfragmentBinding>(FirstCloseDialogfragmentBinding::inflate,Gravity.CENTER,Color.WHITE,windowAnimation = R.style.CenterDialogAnimation){
    override fun onCreate() {
        // Closing is allowed even after the host has saved its state.
        mBinding.cancel.setOnClickListener{
            dismissAllowingStateLoss()
        }
    }
}
