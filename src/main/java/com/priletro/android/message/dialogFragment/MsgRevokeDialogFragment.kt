/*
 * Asks for confirmation using the base class's default settings. Only the ensure button calls
 * ensureCallback, and both buttons close the dialog.
 */
package com.priletro.android.message.dialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.MsgRevokeDialogfragmentBinding

class MsgRevokeDialogFragment(val ensureCallback:()->Unit):
    BaseDialogFragment<MsgRevokeDialogfragmentBinding>(MsgRevokeDialogfragmentBinding::inflate){
    override fun onCreate() {
        mBinding.cancel.setOnClickListener{
            dismissAllowingStateLoss()
        }
        mBinding.ensure.setOnClickListener{
            // The callback runs first, then the dialog is dismissed.
            ensureCallback.invoke()
            dismissAllowingStateLoss()
        }
    }
}
