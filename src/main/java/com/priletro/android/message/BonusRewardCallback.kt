/*
 * Refreshes the fragment's reward views after the bonus reward reports, ignoring its Boolean.
 */
package com.priletro.android.message

class BonusRewardCallback(
    private val fragment: MessageChatFragment,
) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.changeRewardViews()
    }
}
