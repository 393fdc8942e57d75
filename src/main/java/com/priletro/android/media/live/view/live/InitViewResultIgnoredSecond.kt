/*
 * Result callback that ignores every result, successful or failed, and returns Unit.
 */
package com.priletro.android.media.live.view.live

private object InitViewResultIgnoredSecond : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) = Unit
}
