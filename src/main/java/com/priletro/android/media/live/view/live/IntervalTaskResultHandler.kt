/*
 * Forwards every Result, success or failure, unchanged to activity.taskListResult for handling.
 */
package com.priletro.android.media.live.view.live

internal class IntervalTaskResultHandler(
    private val activity: LiveActivity,
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) = activity.taskListResult(result)
}
