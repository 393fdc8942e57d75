/*
 * When invoked, hides the live task icon on the activity's binding and does nothing else.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.utils.gone

internal class HideTaskIconAction(private val activity: LiveActivity) : () -> Unit {
    override fun invoke() {
        activity.mBinding.ivTaskLive.gone()
    }
}
