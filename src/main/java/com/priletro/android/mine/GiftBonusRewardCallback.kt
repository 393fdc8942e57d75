/*
 * Always calls changeRewardViews on the fragment, whatever the success flag is.
 */
package com.priletro.android.mine

class GiftBonusRewardCallback(private val fragment: MineInfoFragment) :
    (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        fragment.changeRewardViews()
    }
}
