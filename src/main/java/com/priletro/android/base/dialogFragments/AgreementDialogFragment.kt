package com.priletro.android.base.dialogFragments

import android.view.Gravity

import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.Dialogfragment1Binding

class AgreementDialogFragment(val text1:String, val text2:String, val textCallback:()->Unit, val btnCallback:()->Unit) : BaseDialogFragment<Dialogfragment1Binding>(
    Dialogfragment1Binding::inflate,
    Gravity.CENTER, -1, R.style.CenterDialogAnimation){
    override fun onCreate() {
        getMBinding().text1.text = text1
        getMBinding().text2.text = text2
        // Tapping text2 runs textCallback but leaves the dialog open.
        getMBinding().text2.setOnClickListener {
            textCallback()
        }
        getMBinding().agreeGoon.setOnClickListener{
            // Dismiss runs first, then btnCallback. dismissAllowingStateLoss does not throw if
            // state was already saved.
            dismissAllowingStateLoss()
            btnCallback()
        }
        // Closing never runs btnCallback.
        getMBinding().close.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
