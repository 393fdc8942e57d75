/*
 * No-argument action that only shows a confirmation snackbar on the chat fragment.
 */
package com.priletro.android.message

import com.priletro.android.utils.snackBar

class AgreeJoinAction(var fragment: MessageChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.snackBar("已同意该用户加入")
    }
}
