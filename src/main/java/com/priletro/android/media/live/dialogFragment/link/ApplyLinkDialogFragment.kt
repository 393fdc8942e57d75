/*
 * Shows a lightly dimmed dialog offering two kinds of link request, video or voice. Tapping either
 * one runs the matching callback from the creator and then closes the dialog, while cancel closes
 * it without running any callback.
 */
package com.priletro.android.media.live.dialogFragment.link

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.ApplyLinkDialogfragmentBinding
import com.priletro.android.utils.isInvalidClick

class ApplyLinkDialogFragment(
    val videoCallback: () -> Unit,
    val voiceCallback: () -> Unit
) :
    BaseDialogFragment<ApplyLinkDialogfragmentBinding>(ApplyLinkDialogfragmentBinding::inflate, dimAmount = 0.2f) {

    override fun onCreate() {
        mBinding.apply {
            applyVideoLink.setOnClickListener {
                // A click for which isInvalidClick() returns true is dropped before the callback,
                // so neither the callback nor the dismissal happens for it.
                if (isInvalidClick()) return@setOnClickListener
                videoCallback.invoke()
                dismissAllowingStateLoss()
            }
            applyRadioLink.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                voiceCallback.invoke()
                dismissAllowingStateLoss()
            }
            cancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
