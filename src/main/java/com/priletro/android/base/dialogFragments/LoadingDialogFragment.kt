/*
 * Shows a centered, lightly dimmed loading dialog whose only content is an animated image that
 * Glide loads in onCreate.
 */
package com.priletro.android.base.dialogFragments

import android.content.DialogInterface
import android.view.Gravity
import com.bumptech.glide.Glide
import com.priletro.android.R
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LoadingDialogFragmentBinding

class LoadingDialogFragment : BaseDialogFragment<LoadingDialogFragmentBinding>(
    inflater = LoadingDialogFragmentBinding::inflate,
    gravity = Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation,
    dimAmount = 0.3f
) {
    override fun onCreate() {
        // Glide is bound to the application instance, not this fragment, so the request is not
        // tied to the dialog's lifecycle.
        Glide.with(BaseApplication.instance).load(R.mipmap.head_gif_image).into(mBinding.loadingImage)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }
}
