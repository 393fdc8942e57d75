/*
 * After a gift is sent, it broadcasts a user-info refresh. When count is positive and the
 * createGift reward is showing, it claims that reward and refreshes the fragment's reward views.
 */
package com.priletro.android.mine

import com.priletro.android.utils.sendLivedataMsg

class GiftSendCallback(val fragment: MineInfoFragment) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        count: Double,
        price: Double,
        bonusName: String,
        img: String,
        type: Int
    ) {
        sendLivedataMsg("updata_user_info", "")
        if (count > 0 && fragment.rewardUtil!!.rewardIsShow("createGift")){
            fragment.rewardUtil!!.getReward("createGift") { GiftRewardResultHandler(fragment)(it) }
        }
    }
}
