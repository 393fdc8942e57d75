/*
 * Ignores its flag and asks the audience view to refresh its reward views.
 */
package com.priletro.android.media.live.view.audience

internal val LiveMsgRewardReset1: AudienceActivity.(Boolean) -> Unit = { _: Boolean ->
    mBinding.audienceView.changeRewardViews()
}
