/*
 * Shows a confirmation snackbar and hides the follow icon when following succeeds; failures change
 * nothing.
 */
package com.priletro.android.message

import android.view.View
import com.priletro.android.R
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

class FollowResultCallback(
    private val fragment: MessageChatFragment,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // Without a context only the snackbar is skipped; the icon is still hidden.
            fragment.context?.snackBar("关注成功")
            fragment.cBinding.fragmentTitle.findViewById<View>(R.id.iv_follow).gone()
        }
    }
}
