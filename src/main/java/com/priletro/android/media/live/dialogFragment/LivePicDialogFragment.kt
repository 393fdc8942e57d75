/*
 * Shows one image from a URL in a centred, full-height dialog with a 0.3 dim and a close button.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LivePicDialogfragmentBinding
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class LivePicDialogFragment(val imageUrl: String) :
    BaseDialogFragment<LivePicDialogfragmentBinding>(
        LivePicDialogfragmentBinding::inflate,
        gravity = Gravity.CENTER,
        heightParam = ViewGroup.LayoutParams.MATCH_PARENT,
        windowAnimation = R.style.CenterDialogAnimation,
        dimAmount = 0.3f
    ) {
    override fun onCreate() {
        mBinding.ivClose.setOnClickListener {
            // Closing still works after the host has saved its state, because the state-loss check
            // is skipped.
            dismissAllowingStateLoss()
        }
        // The rounded image, with radius 8, only loads while the fragment has an activity;
        // otherwise nothing is loaded.
        activity?.let {
            it.loadRoundConnerImg(imageUrl, 8, mBinding.ivPic)
        }
    }
}
