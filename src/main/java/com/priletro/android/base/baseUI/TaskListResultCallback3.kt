/*
 * Passes each task list Result unchanged to MainActivity.taskListResult, which does all of the
 * handling.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.TaskBean
import kotlin.Result

class TaskListResultCallback3(private val activity: MainActivity) : (Result<TaskBean>) -> Unit {
    override fun invoke(result: Result<TaskBean>) {
        activity.taskListResult(result)
    }
}
