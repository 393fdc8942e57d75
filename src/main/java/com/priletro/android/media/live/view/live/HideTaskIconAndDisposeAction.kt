/*
 * Hides the live task icon, then disposes activity.disposableTask if one is set and not already
 * disposed.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.utils.gone

internal class HideTaskIconAndDisposeAction(private val activity: LiveActivity) : () -> Unit {
    override fun invoke() {
        activity.mBinding.ivTaskLive.gone()
        if (activity.disposableTask?.isDisposed == false) {
            activity.disposableTask?.dispose()
        }
    }
}
