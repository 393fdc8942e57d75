/*
 * Shows a centered photo-upload prompt whose message and reward image depend on whether havBonus
 * is empty. Its button opens MineInfoFragment as an overlay on the host BaseActivity, passes
 * havBonus along, then dismisses.
 */
package com.priletro.android.friend.dialogFragment

import android.view.Gravity
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AlbumBonusDialogfragmentBinding
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.visible

class AlbumBonusDialogFragment(private val havBonus: String) :
    BaseDialogFragment<AlbumBonusDialogfragmentBinding>(
        AlbumBonusDialogfragmentBinding::inflate, Gravity.CENTER,
        ViewGroup.LayoutParams.MATCH_PARENT,
        R.style.CenterDialogAnimation
    ) {

    override fun onCreate() {
        mBinding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        // Only an empty string counts as no bonus. It gets the shorter message and hides the
        // reward image, while any other value shows the image and the red-packet message.
        if (havBonus.isEmpty()) {
            mBinding.tvAlbumMsg.text =
                "您的照片过少，对方回复几率较小，建议上传 1 张真实的本人照片增加回复率～"
            mBinding.rewardRefresh.gone()
        } else {
            mBinding.rewardRefresh.visible()
            mBinding.rewardRefresh.glideCenterInside(R.mipmap.reward_refresh)
            mBinding.tvAlbumMsg.text =
                "您的相册还没有上传过照片，对方回复几率较小，建议上传 1 张真实的本人照片增加回复率，上传完成后还有随机红包领取！"
        }
        mBinding.albumBtn.setOnClickListener {
            // Taps are ignored whenever isInvalidClick(1000L) reports true.
            if (isInvalidClick(1000L)) return@setOnClickListener
            (context as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment(
                    "my_info",
                    getMyInfo().user?.id.toString(),
                    havBonus
                )
            )
            // The dialog dismisses only after the overlay is added. The cast above throws unless
            // the host is a BaseActivity, and a missing user yields the id string "null".
            dismissAllowingStateLoss()
        }
    }
}
