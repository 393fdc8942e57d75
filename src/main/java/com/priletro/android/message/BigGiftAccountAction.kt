package com.priletro.android.message

import com.priletro.android.utils.sendLivedataMsg

class BigGiftAccountAction(
    private val fragment: MessageChatFragment,
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(
        p1: Double,
        p2: Double,
        p3: String,
        p4: String,
        p5: Int,
    ) {
        sendLivedataMsg("updata_user_info", "")
        // User info refreshes on every call, but reward checks run only when the first amount is
        // positive.
        if (p1 > 0.0) {
            // rewardUtil must be set before this runs, or !! throws.
            if (fragment.rewardUtil!!.rewardIsShow("createBigGift")) {
                fragment.rewardUtil!!.getReward("createBigGift") { BigGiftRewardCallback(fragment)(it) }
            }
        }
    }
}
