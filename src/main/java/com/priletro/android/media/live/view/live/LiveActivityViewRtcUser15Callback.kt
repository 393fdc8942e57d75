/*
 * Acts as a Result callback that shows a follow-success snackbar on the held activity only when
 * the result succeeds.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.utils.snackBar

/**
 * 自定义类，作为[LiveActivity.viewRtcUser]中使用的关注回调的替代
 */
internal class LiveActivityViewRtcUser15Callback(private val activity: LiveActivity)
    : (Result<*>) -> Unit {

    override fun invoke(result: Result<*>) {
        if (result.isSuccess) activity.snackBar("关注成功")
    }
}
