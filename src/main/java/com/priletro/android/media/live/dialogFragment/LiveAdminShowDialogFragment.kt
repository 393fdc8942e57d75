/*
 * Shows a centered notice with a given title and message. Its single button only dismisses it.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveAdminShowDialogfragmentBinding

class LiveAdminShowDialogFragment(
    private val title: String,
    private val msg: String,
) : BaseDialogFragment<LiveAdminShowDialogfragmentBinding>(
    LiveAdminShowDialogfragmentBinding::inflate,
    Gravity.CENTER,
    -1,
    R.style.CenterDialogAnimation,
) {

    override fun onCreate() {

        val binding = mBinding
        binding.title.text = title
        binding.content.text = msg

        // The dismiss works even after the host has saved its state.
        binding.agree.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
