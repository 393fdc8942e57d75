/*
 * Refreshes the fragment's reward views, ignoring the reward result flag.
 */
package com.priletro.android.mine

class GiftRewardResultHandler(val fragment: MineInfoFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.changeRewardViews()
    }

}
