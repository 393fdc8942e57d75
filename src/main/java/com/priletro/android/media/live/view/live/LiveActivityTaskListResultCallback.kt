/*
 * Wraps a LiveActivity so that a task-list Result can be passed around as a plain function value,
 * forwarding it unchanged to taskListResult.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.BadgeRollTaskBean

/**
 * 自定义类，把结果交给[LiveActivity.taskListResult]的回调
 */
internal class LiveActivityTaskListResultCallback(private val activity: LiveActivity)
    : (Result<BadgeRollTaskBean?>) -> Unit {

    override fun invoke(result: Result<BadgeRollTaskBean?>) {
        activity.taskListResult(result)
    }
}
