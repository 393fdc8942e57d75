/*
 * Another forwarder: it hands each task list Result to MainActivity.taskListResult and does
 * nothing else.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.TaskBean
import kotlin.Result

class TaskListResultCallback6(private val activity: MainActivity) : (Result<TaskBean>) -> Unit  {
    override fun invoke(result: Result<TaskBean>) {
        activity.taskListResult(result)
    }
}
