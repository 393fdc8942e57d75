/*
 * Reacts to a follow request's result. On success it swaps the follow icon image, hides the tip
 * and the title bar's follow button, and sets the fragment's havFollowed flag. A failed result
 * changes nothing.
 */
package com.priletro.android.mine

import com.priletro.android.R
import com.priletro.android.databinding.MineInfoFragmentBinding
import com.priletro.android.utils.gone
import kotlin.Result

class FollowResultHandler(
    private val binding: MineInfoFragmentBinding,
    private val fragment: MineInfoFragment,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            //修改相关图标

            binding.likeHeShe.setImageResource(R.mipmap.iv_paipai2)
            binding.ivPaipaiTip.gone()
            fragment.havFollowed = true

            binding.titleView.mBinding.ivFollow.gone()
        }
    }
}
