/*
 * Shows a centered, full-height notice telling the streamer their live picture has been hidden
 * after a violation; the given content fills the text and the know button closes it.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveViewHideDialogFragmentBinding

/**
 * Description: 直播间 主播在做违规操作后 主播画面隐藏提示弹窗
 */
class LiveViewHideDialogFragment(val content: String = "") : BaseDialogFragment<LiveViewHideDialogFragmentBinding>(
    inflater = LiveViewHideDialogFragmentBinding::inflate,
    gravity = Gravity.CENTER,
    heightParam = ViewGroup.LayoutParams.MATCH_PARENT,
    windowAnimation = R.style.CenterDialogAnimation
) {
    /**
     * With the default argument the content view shows empty text.
     */
    override fun onCreate() {
        mBinding.content.text = content
        mBinding.know.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
