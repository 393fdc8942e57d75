/*
 * After a big gift is sent, it broadcasts a user-info refresh. When count is positive and the
 * createBigGift reward is showing, it claims that reward and then refreshes the fragment's reward
 * views.
 */
package com.priletro.android.mine

import com.priletro.android.utils.sendLivedataMsg

class BigGiftSendCallback(private val fragment: MineInfoFragment) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        count: Double,
        price: Double,
        bonusName: String,
        img: String,
        type: Int
    ) {
        sendLivedataMsg("updata_user_info", "")
        if (count > 0 && fragment.rewardUtil!!.rewardIsShow("createBigGift")){
            fragment.rewardUtil!!.getReward("createBigGift") { BigGiftRewardResultHandler(fragment)(it) }
        }
    }
}
