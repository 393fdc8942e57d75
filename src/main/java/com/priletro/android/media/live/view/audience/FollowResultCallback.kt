/*
 * On a successful follow request, shows a snackbar, hides both follow icons and requests the
 * follow reward, then sends the follow message. A failed result does nothing.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.bean.FollowMsgBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

class FollowResultCallback(private val view: AudienceView) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            view.activity.snackBar("关注成功")
            view.viewBinding.ivFollow.gone()
            view.viewBinding.ivFollowPacket.gone()
            view.getFollowReward()
            // A successful payload must be a non-null FollowMsgBean; otherwise the cast throws.
            view.activity.sendFollowMsg((result.getOrNull() as FollowMsgBean).follow_msg)
        }
    }
}
