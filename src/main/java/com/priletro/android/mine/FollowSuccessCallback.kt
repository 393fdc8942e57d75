/*
 * On a successful follow result, marks the fragment as followed, hides its follow icon and shows a
 * snackbar; failures change nothing.
 */
package com.priletro.android.mine

import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

internal class FollowSuccessCallback(
        private val fragment: MineInfoFragment,
) : (Result<Any>) -> Unit {

    override fun invoke(result: Result<Any>) {
        if (result.isSuccess) {
            fragment.havFollowed = true
            fragment.cBinding.titleView.mBinding.ivFollow.gone()
            fragment.snackBar("关注成功")
        }
    }
}
