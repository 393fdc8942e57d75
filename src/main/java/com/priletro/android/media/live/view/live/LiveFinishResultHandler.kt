/*
 * Tears down a live session whatever the result: hides the preview, gift list and live views,
 * shows liveOverView, clears livingFlag, calls exitRoom and pkFinish, and turns push back on.
 */
package com.priletro.android.media.live.view.live

import com.igexin.sdk.PushManager
import com.priletro.android.bean.LiveFinishBean
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

internal class LiveFinishResultHandler(
    private val activity: LiveActivity,
) : (Result<Any>) -> Unit {

    override fun invoke(result: Result<Any>) {
        activity.mBinding.livePreview.gone()
        activity.mBinding.clGiftList.gone()
        activity.mBinding.liveView.gone()
        activity.mBinding.liveOverView.visible()

        activity.livingFlag = false
        activity.exitRoom()
        activity.pkFinish()
        PushManager.getInstance().turnOnPush(activity)

        // Only a success with a non-null value, cast to LiveFinishBean, fills the over view; a
        // null value or a failure closes the activity.
        if (result.isSuccess) {
            if (result.getOrNull() != null) {
                activity.mBinding.liveOverView.initView(
                    result.getOrNull() as LiveFinishBean
                )
            } else
                activity.finish()
        } else {
            activity.finish()
        }
    }
}
