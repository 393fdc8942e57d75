/*
 * Passes the TaskBean result to MainActivity.taskListResult, the same handler that
 * MainActivityRefreshCallback uses.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.TaskBean
import kotlin.Result

internal class MainActivityTaskListCallback(private val activity: MainActivity) :
    (Result<TaskBean>) -> Unit {
    override fun invoke(p1: Result<TaskBean>) {
        activity.taskListResult(p1)
    }
}
