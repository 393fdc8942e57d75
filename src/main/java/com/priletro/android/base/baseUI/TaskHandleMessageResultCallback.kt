package com.priletro.android.base.baseUI

import kotlin.Result

/**
 * Forwards the result, success or failure, unchanged to MainActivity.taskListResult.
 */
class TaskHandleMessageResultCallback(private val activity: MainActivity) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        activity.taskListResult(result)
    }

}
