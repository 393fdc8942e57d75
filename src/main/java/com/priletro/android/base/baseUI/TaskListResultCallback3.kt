package com.priletro.android.base.baseUI

import kotlin.Result

/**
 * Same forwarding as the other task callbacks: the result goes straight to taskListResult.
 */
class TaskListResultCallback3(private val activity: MainActivity) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        activity.taskListResult(result)
    }
}
