/*
 * Confirmation dialog for hiding the account log. Cancel only dismisses. Submit calls
 * getAccountLogHide on a dialog-scoped WithDrawViewModel and acts only on success: it shows a
 * snackbar on the host activity, dismisses, then runs callback. A failed result leaves the dialog
 * open without feedback.
 */
package com.priletro.android.finance.dialogfragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider

import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.HideAccountLogDialogfragmentBinding
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.utils.snackBar

class HideAccountLogDialogFragment(val callback:()->Unit) :
    BaseDialogFragment<HideAccountLogDialogfragmentBinding>(
    HideAccountLogDialogfragmentBinding::inflate,
    Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation
) {

    private val withDrawViewModel by lazy {
        ViewModelProvider(this).get(WithDrawViewModel::class.java)
    }
    override fun onCreate() {
        mBinding.apply {
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            submit.setOnClickListener {
                withDrawViewModel.getAccountLogHide {
                    if(it.isSuccess){
                        // The snackbar is raised on the activity, not on this dialog, which is
                        // dismissed on the next line.
                        activity!!.snackBar("清理成功")
                        dismissAllowingStateLoss()
                        // Here the callback runs after dismissal, the reverse of the bank dialog's
                        // order.
                        callback()
                    }
                }
            }
        }
    }
}
