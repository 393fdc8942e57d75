/*
 * Runs when the post-send countdown finishes. It reinstalls the quick-menu click handler, so
 * tapping an entry again sends that entry's text through the fragment.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.media.live.view.audience.SaySthView

internal class SendMsgFastCountdownItemClick(private val fragment: FriendFragment) : () -> Unit {
    override fun invoke() {
        val textAdapter = fragment.mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter
        textAdapter.setOnItemClickListener { adapter, _, position ->
            fragment.sendMsgFast((adapter as SaySthView.TextAdapter).data[position].text)
        }
    }
}
