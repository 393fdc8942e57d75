/*
 * Resets the continue_ counter shared with BonusGiftHandler for a positive livePack. It then
 * requests the reward matching the type and refreshes the reward views through
 * RewardRefreshCallback.
 */
package com.priletro.android.media.live.view.audience

import android.view.View
import com.priletro.android.databinding.ActivityAudienceBinding

internal class BonusRewardHandler(
    private val audienceView: AudienceView,
    private val type: Int
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(livePack: Double, money: Double, bonusName: String, img: String, pos: Int) {
        if ( livePack>0.0) {
            audienceView.continue_ = 0
            val util = (audienceView.rewardUtil)
            // For example, type 1 gives "createGift", and any type other than 0 or 1 gives
            // "createBigGift".
            val rewardKey = when (type) {
                0 -> "createBonus"
                1 -> "createGift"
                else -> "createBigGift"
            }
            // The reward is fetched only when the utility reports it showable.
            if (util.rewardIsShow(rewardKey))
                util.getReward(
                    rewardKey,
                    (audienceView.mBinding as ActivityAudienceBinding).clHideView2.visibility == View.VISIBLE,
                    RewardRefreshCallback(audienceView)
                )
        }
    }
}
