package com.priletro.android.mine

import com.priletro.android.utils.sendLivedataMsg

class SendPacketRewardAction(
    private val fragment: MineInfoFragment,
) : (Double, Double, String, String, Int) -> Unit {
    /**
     * A user info refresh is always requested, even when count is zero.
     */
    override fun invoke(count: Double, price: Double, bonusName: String, img: String, type: Int) {
        sendLivedataMsg("updata_user_info", "")
        // Reward is checked only for positive count; rewardUtil must be non-null or this throws.
        if (count > 0) {
            //发送发红包奖励
            if (fragment.rewardUtil!!.rewardIsShow("createBonus")) {
                fragment.rewardUtil!!.getReward("createBonus") { isSuccess ->
                    SendPacketRewardCallback(fragment).invoke(isSuccess)
                }
            }
        }
    }

}
