/*
 * Shows a centred dialog with two caller-supplied texts. Tapping the second text runs textCallback
 * and leaves the dialog open, agree dismisses it and then runs btnCallback, and close only
 * dismisses it.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity

import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.Dialogfragment1Binding

class AgreementDialogFragment(val text1:String, val text2:String, val textCallback:()->Unit, val btnCallback:()->Unit) : BaseDialogFragment<Dialogfragment1Binding>(
    Dialogfragment1Binding::inflate,
    Gravity.CENTER, -1, R.style.CenterDialogAnimation){
    override fun onCreate() {
        mBinding.text1.text = text1
        mBinding.text2.text = text2
        mBinding.text2.setOnClickListener {
            textCallback()
        }
        mBinding.agreeGoon.setOnClickListener{
            // The dialog is dismissed before btnCallback runs.
            dismissAllowingStateLoss()
            btnCallback()
        }
        mBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
