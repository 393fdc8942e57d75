/*
 * Handles a bonus or gift amount for the chat fragment. For a positive amount it maps type to a
 * reward key. If rewardUtil reports that reward as showable, it fetches it and refreshes the
 * fragment's reward views through RewardShowCallback.
 */
package com.priletro.android.message

internal class BonusGiftCallback(
    private val fragment: MessageChatFragment,
    private val type: Int,
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(amount: Double, unused: Double, bonusName: String, img: String, index: Int) {
        // A zero or negative amount does nothing.
        if (amount > 0.0) {
            // Type 0 maps to createBonus and 1 to createGift. Any other value, such as 2 or -1,
            // maps to createBigGift.
            val typeName = when (type) {
                0 -> "createBonus"
                1 -> "createGift"
                else -> "createBigGift"
            }
            if (fragment.rewardUtil.rewardIsShow(typeName)) {
                fragment.rewardUtil.run {
                    val name = when (type) {
                        0 -> "createBonus"
                        1 -> "createGift"
                        else -> "createBigGift"
                    }
                    // the second parameter keeps its default value
                    getReward(name) { RewardShowCallback(fragment)(it) }
                }
            }
        }
    }
}
