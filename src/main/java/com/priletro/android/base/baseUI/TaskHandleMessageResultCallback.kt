/*
 * Function object that passes a task list Result straight to MainActivity.taskListResult, with no
 * handling of its own.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.TaskBean
import kotlin.Result

class TaskHandleMessageResultCallback(private val activity: MainActivity) : (Result<TaskBean>) -> Unit {
    override fun invoke(result: Result<TaskBean>) {
        activity.taskListResult(result)
    }

}
