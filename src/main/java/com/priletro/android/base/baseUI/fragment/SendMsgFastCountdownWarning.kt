/*
 * Replaces the quick-menu click handler with one that only shows a snackbar. During the post-send
 * countdown, taps then send nothing and only warn against rapid repeats.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.media.live.view.audience.SaySthView
import com.priletro.android.utils.snackBar

internal class SendMsgFastCountdownWarning(private val fragment: FriendFragment) : () -> Unit {
    override fun invoke() {
        val textAdapter = fragment.mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter
        textAdapter.setOnItemClickListener { _, _, _ ->
            fragment.snackBar(
                "15秒内不能连续点击"
            )
        }
    }
}
