/*
 * Handles a big-gift account result by posting a user-info refresh and, when money was spent,
 * claiming the "createBigGift" reward.
 */
package com.priletro.android.message

import com.priletro.android.utils.sendLivedataMsg

class BigGiftAccountAction(
    private val fragment: MessageChatFragment,
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        totalMoney: Double,
        remainMoney: Double,
        giftName: String,
        giftImg: String,
        posCode: Int,
    ) {
        sendLivedataMsg("updata_user_info", "")
        // Zero or negative totals still send the refresh but skip the reward.
        if (totalMoney > 0.0) {
            if (fragment.rewardUtil!!.rewardIsShow("createBigGift")) {
                fragment.rewardUtil!!.getReward("createBigGift") { BigGiftRewardCallback(fragment)(it) }
            }
        }
    }
}
