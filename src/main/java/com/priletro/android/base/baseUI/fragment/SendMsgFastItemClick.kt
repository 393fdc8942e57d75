/*
 * Installs the quick-menu click handler that sends the tapped entry's text through the fragment.
 * It matches the handler that is restored once the countdown ends.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.media.live.view.audience.SaySthView

internal class SendMsgFastItemClick(private val fragment: FriendFragment) : () -> Unit {
    override fun invoke() {
        val textAdapter = fragment.mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter
        textAdapter.setOnItemClickListener { adapter, _, position ->
            fragment.sendMsgFast((adapter as SaySthView.TextAdapter).data[position].text)
        }
    }
}
