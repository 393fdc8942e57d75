package com.priletro.android.base.baseUI

import kotlin.Result

/**
 * Passes the task result, untouched, to the activity's taskListResult handler.
 */
class TaskListResultCallback6(private val activity: MainActivity) : (Result<Any?>) -> Unit  {
    override fun invoke(result: Result<Any?>) {
        activity.taskListResult(result)
    }
}
