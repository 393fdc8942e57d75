/*
 * Runs after a slogan edit succeeds. It shows a confirmation, reloads the fragment's personalInfo
 * from getMyInfo, and switches the slogan area between its empty and filled layouts.
 */
package com.priletro.android.mine

import android.graphics.Color
import com.priletro.android.R
import com.priletro.android.databinding.MineInfoFragmentBinding
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible

internal class SloganUpdateHandler(
        private val fragment: MineInfoFragment,
        private val binding: MineInfoFragmentBinding,
) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.snackBar("修改成功")
        // The view is built from the reloaded profile, not from the callback argument, which goes
        // unused.
        fragment.personalInfo = getMyInfo()
        // A null user counts as empty and shows the placeholder prompt. A slogan of only spaces
        // counts as filled.
        if (fragment.personalInfo.user?.slogan.isNullOrEmpty()) {
            binding.ivSloganGif.glideCenterInside(R.mipmap.one_red_icon)
            binding.clSloganInfo.gone()
            binding.clSloganEmpty.visible()
            binding.tvSlogan.text = "请编辑个性签名"
            binding.tvSlogan.setTextColor(Color.parseColor("#525266"))
        } else {
            binding.clSloganInfo.visible()
            binding.clSloganEmpty.gone()
            binding.tvSlogan.text = fragment.personalInfo.user?.slogan
            binding.tvSlogan.setTextColor(Color.parseColor("#ffffff"))

        }
    }
}
