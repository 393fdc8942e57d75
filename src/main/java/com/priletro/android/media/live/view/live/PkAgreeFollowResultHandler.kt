/*
 * Shows a follow-success snackbar when the result succeeds; a failed result is silently ignored.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.utils.snackBar

internal class PkAgreeFollowResultHandler(
    private val activity: LiveActivity,
) : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) {
        if (result.isSuccess)
            activity.snackBar("关注成功")
    }
}
