/*
 * Passes every task-list Result, whether success or failure, unchanged to activity.taskListResult.
 */
package com.priletro.android.media.live.view.live

internal class TaskListResultHandler(
    private val activity: LiveActivity
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        activity.taskListResult(result)
    }
}
