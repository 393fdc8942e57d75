/*
 * Refreshes the reward views after a reward request, ignoring the Boolean outcome.
 */
package com.priletro.android.media.live.view.audience

internal class RewardRefreshCallback(private val audienceView: AudienceView) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        audienceView.changeRewardViews()
    }
}
