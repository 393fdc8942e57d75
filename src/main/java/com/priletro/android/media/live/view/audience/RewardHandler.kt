/*
 * Handles a paid reward. For a positive price it resets continue_ and, if the reward key is shown,
 * fetches reward data through RewardChangedCallback.
 */
package com.priletro.android.media.live.view.audience

import android.view.View

import com.priletro.android.databinding.FragmentAudienceBinding

internal class RewardHandler(private val owner: AudienceView4Fragment, private val type: Int) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(price: Double, money: Double, bonusName: String, img: String, pos: Int) {
        // A zero or negative price does nothing.
        if (price > 0) {
            owner.continue_ = 0
            owner.rewardUtil.run {
                // A type of 0 gives createBonus and 1 gives createGift; any other value, such as
                // 2, gives createBigGift.
                when (type) {
                    0 -> "createBonus"
                    1 -> "createGift"
                    else -> "createBigGift"
                }
            } .let {
                if (owner.rewardUtil.rewardIsShow(it)) {
                    owner.rewardUtil.getReward(it, (owner.mBinding as FragmentAudienceBinding).clHideView2.visibility == View.VISIBLE, RewardChangedCallback(owner))
                }
            }
        }
    }
}
