package com.priletro.android.base.baseUI

import kotlin.Result

/**
 * Forwards every result, success or failure, to taskListResult unchanged.
 */
internal class MainActivityRefreshCallback(private val activity: MainActivity) :
    (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        activity.taskListResult(p1)
    }
}
