/*
 * On a successful follow, this marks the fragment as followed, shows a confirmation snackbar,
 * hides the title bar's follow button and broadcasts "follow_from_list" with fragment.id. Failures
 * are ignored.
 */
package com.priletro.android.mine

import com.priletro.android.utils.gone
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import kotlin.Result

class SendPacketFollowResultHandler(
    private val fragment: MineInfoFragment,
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        if (result.isSuccess) {
            fragment.havFollowed = true
            fragment.snackBar("关注成功")
            fragment.cBinding.titleView.mBinding.ivFollow.gone()

            sendLivedataMsg("follow_from_list", fragment.id)
        }
    }
}
