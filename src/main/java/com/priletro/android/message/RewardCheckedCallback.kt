/*
 * Reward callback that ignores the checked flag and has the fragment refresh its reward views.
 */
package com.priletro.android.message

class RewardCheckedCallback(private val fragment: MessageChatFragment) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        fragment.changeRewardViews()
    }
}
