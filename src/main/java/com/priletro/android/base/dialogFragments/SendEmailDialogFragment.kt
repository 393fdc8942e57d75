/*
 * Shows a centered dialog with a close button and loads an image from a fixed remote address into
 * ivCode using Glide.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import com.bumptech.glide.Glide
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.Dialogfragment2Binding

/**
 * Shows the customer service QR code.
 * */
class SendEmailDialogFragment : BaseDialogFragment<Dialogfragment2Binding>(
    Dialogfragment2Binding::inflate,
    Gravity.CENTER,
    -1,
    windowAnimation = R.style.CenterDialogAnimation
) {
    override fun onCreate() {
        mBinding!!.close.setOnClickListener { dismissAllowingStateLoss() }
        // With no context, for example when the fragment is not attached, the image is simply not
        // loaded.
        context?.let {
            Glide
                .with(it)
                .load("https://files.example/qiyeweixin/kefu.png").into(mBinding!!.ivCode)
        }
    }
}
