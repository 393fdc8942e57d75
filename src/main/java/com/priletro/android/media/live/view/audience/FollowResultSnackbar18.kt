/*
 * Shows a follow-success snackbar only when the result reports success.
 */
package com.priletro.android.media.live.view.audience

import com.priletro.android.utils.snackBar

internal val FollowResultSnackbar18: AudienceActivity.(Result<Any?>) -> Unit = { result: Result<Any?> ->
    if (result.isSuccess) {
        snackBar("关注成功")
    }
}
