/*
 * Refreshes the owner's reward views whenever rewards change, ignoring the changed flag.
 */
package com.priletro.android.media.live.view.audience

internal class RewardChangedCallback(private val owner: AudienceView4Fragment) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        owner.changeRewardViews()
    }
}
