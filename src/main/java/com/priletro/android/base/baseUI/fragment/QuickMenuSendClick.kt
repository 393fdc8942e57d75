/*
 * Makes a tap on a quick menu item send that item's text through sendMsgFast, replacing any
 * listener a warning action set.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.media.live.view.audience.SaySthView

class QuickMenuSendClick(private val fragment: MainTabFragment) : () -> Unit {
    override fun invoke() {
        val quickAdapter = fragment.mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter
        quickAdapter.setOnItemClickListener { adapter, _, position ->
            fragment.sendMsgFast((adapter as SaySthView.TextAdapter).data[position].text)
        }
    }
}
