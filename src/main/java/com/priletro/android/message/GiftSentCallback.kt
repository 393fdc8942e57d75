/*
 * Runs after a gift is sent: posts an updata_user_info LiveData message, then requests the
 * createGift reward only if coin is positive and that reward is showing, passing the result to
 * RewardCheckedCallback.
 */
package com.priletro.android.message

import com.priletro.android.utils.sendLivedataMsg

class GiftSentCallback(private val fragment: MessageChatFragment) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        coin: Double,
        price: Double,
        bonusName: String,
        img: String,
        count: Int
    ) {
        // 处理礼物发送
        sendLivedataMsg("updata_user_info", "")
        if (coin > 0) {
            // rewardUtil!! throws if the fragment has not set rewardUtil.
            if (fragment.rewardUtil!!.rewardIsShow("createGift")) {
                fragment.rewardUtil!!.getReward("createGift") { checked -> RewardCheckedCallback(fragment)(checked) }
            }
        }
    }
}
