package com.priletro.android.base.baseUI

import kotlin.Result

/**
 * Same forwarding as MainActivityRefreshCallback: every result goes to taskListResult.
 */
internal class MainActivityTaskListCallback(private val activity: MainActivity) :
    (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        activity.taskListResult(p1)
    }
}
