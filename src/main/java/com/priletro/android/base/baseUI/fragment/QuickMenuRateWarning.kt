/*
 * Replaces the quick menu's item click listener so every tap only shows a snackbar warning and
 * sends nothing; the adapter must be a SaySthView.TextAdapter.
 */
package com.priletro.android.base.baseUI.fragment

import com.priletro.android.media.live.view.audience.SaySthView
import com.priletro.android.utils.snackBar

class QuickMenuRateWarning(private val fragment: MainTabFragment) : () -> Unit {
    override fun invoke() {
        val quickAdapter =
            fragment.mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter
        quickAdapter.setOnItemClickListener { _, _, _ -> fragment.snackBar("15秒内不能连续点击") }
    }
}
