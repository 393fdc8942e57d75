/*
 * Ignores its Boolean argument and always calls changeRewardViews on the fragment.
 */
package com.priletro.android.message

internal class RewardShowCallback(
    private val fragment: MessageChatFragment,
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        fragment.changeRewardViews()
    }
}
