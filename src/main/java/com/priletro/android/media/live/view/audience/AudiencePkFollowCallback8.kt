/*
 * Shows a snackbar saying the follow succeeded when the follow request succeeds; a failed result
 * shows nothing.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.utils.snackBar

internal class AudiencePkFollowCallback8(
    private val fragment: AudienceFragment,
) : (Result<Any>) -> Unit {
    override fun invoke(p1: Result<Any>) {
        onResult(p1)
    }

    fun onResult(it: Result<Any>) {
        if (it.isSuccess) {
            fragment.snackBar(msg = "关注成功")
        }
    }
}
