/*
 * Refreshes the fragment's reward views whatever reward result flag arrives.
 */
package com.priletro.android.mine

class BigGiftRewardResultHandler(val fragment: MineInfoFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.changeRewardViews()
    }

}
