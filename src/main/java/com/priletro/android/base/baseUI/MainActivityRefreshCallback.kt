/*
 * Forwards a TaskBean result, whether success or failure, unchanged to MainActivity.taskListResult
 * for handling.
 */
package com.priletro.android.base.baseUI

import com.priletro.android.bean.TaskBean
import kotlin.Result

internal class MainActivityRefreshCallback(private val activity: MainActivity) :
    (Result<TaskBean>) -> Unit {
    override fun invoke(p1: Result<TaskBean>) {
        activity.taskListResult(p1)
    }
}
