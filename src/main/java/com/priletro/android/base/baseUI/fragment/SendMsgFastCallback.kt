/*
 * Handles the result of a quick-send message. On failure it does nothing. On success it shows the
 * sent message, clears the input and stored mentions, and starts a countdown that swaps the
 * quick-menu click handler.
 */
package com.priletro.android.base.baseUI.fragment

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.priletro.android.utils.countDownCoroutines

internal class SendMsgFastCallback(private val link: String?, private val fragment: FriendFragment, private val content: String, private val linkName: String) : (Result<*>) -> Unit {
    override fun invoke(obj: Result<*>) {
        if (obj.isSuccess) {
            // The album count is refreshed only for messages that carried a link.
            if (link != null) {
                fragment.getAlbumNum()
            }
            fragment.showSendMsg(content, linkName, "回复")
            fragment.mBinding.etFriend.text.clear()
            fragment.atTextWatcher.clearIdAndName()
            // The warning handler blocks repeat sends until onFinish restores sending; both run in
            // the activity's lifecycle scope.
            countDownCoroutines(fragment.activity as Activity, 15, SendMsgFastCountdownWarning(fragment), onFinish = SendMsgFastCountdownItemClick(fragment), scope = (fragment.activity as androidx.lifecycle.LifecycleOwner).lifecycleScope)
        }
    }
}
