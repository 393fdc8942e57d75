package com.priletro.android.mine

import com.priletro.android.utils.sendLivedataMsg

class SendPacketRewardAction(
    private val fragment: MineInfoFragment,
) : (Double, Double, String, String, Int) -> Unit {
    /**
     * A user info refresh is always requested, even when t1 is zero.
     */
    override fun invoke(t1: Double, t2: Double, t3: String, t4: String, t5: Int) {
        sendLivedataMsg("updata_user_info", "")
        // Reward is checked only for positive t1; rewardUtil must be non-null or this throws.
        if (t1 > 0) {
            //发送发红包奖励
            if (fragment.rewardUtil!!.rewardIsShow("createBonus")) {
                fragment.rewardUtil!!.getReward("createBonus") { isSuccess ->
                    SendPacketRewardCallback(fragment).invoke(isSuccess)
                }
            }
        }
    }

}
