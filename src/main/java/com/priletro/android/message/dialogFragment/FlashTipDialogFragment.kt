/*
 * Shows a centered dialog whose body text comes from contentInfo. Confirm runs confirmCallback and
 * then closes the dialog, while cancel only closes it.
 */
package com.priletro.android.message.dialogFragment

import android.graphics.Color
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FlashTipDialogfragmentBinding

class FlashTipDialogFragment(val confirmCallback:()->Unit,val contentInfo:String):
    BaseDialogFragment<FlashTipDialogfragmentBinding>(FlashTipDialogfragmentBinding::inflate,Gravity.CENTER,Color.WHITE,windowAnimation = R.style.CenterDialogAnimation){
    override fun onCreate() {
        mBinding.cancel.setOnClickListener{
            dismissAllowingStateLoss()
        }
        mBinding.confirm.setOnClickListener{
            // The callback runs before the dialog closes.
            confirmCallback.invoke()
            dismissAllowingStateLoss()
        }

        // The text is filled in from the constructor value each time onCreate runs.
        mBinding.content.text = contentInfo
    }
}
