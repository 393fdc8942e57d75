/*
 * Handles the result of a fast send; on success it shows the sent content with linkName, clears
 * the input box and the at-text watcher's stored id and name, then starts a 15-step countdown with
 * the rate-warning action and the send-click action as onFinish.
 */
package com.priletro.android.base.baseUI.fragment

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.priletro.android.utils.countDownCoroutines

class FastSendResultAction(
    private val link: String?,
    private val fragment: MainTabFragment,
    private val content: String,
    private val linkName: String?
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        // A failed result changes nothing, so the input keeps its text and the quick menu keeps
        // its listener.
        if (result.isSuccess) {
            // getAlbumNum runs only when a link was given.
            if (link != null) {
                fragment.getAlbumNum()
            }
            fragment.showSendMsg(content, linkName, "回复")
            fragment.mBinding.etFriend.text.clear()
            fragment.atTextWatcher.clearIdAndName()
            // Block the quick menu for 15 seconds, then restore sending on click
            countDownCoroutines(
                fragment.activity as Activity, 15,
                QuickMenuRateWarningAfterSend(fragment),
                onFinish = QuickMenuSendClickAfterSend(fragment),
                scope = (fragment.activity as LifecycleOwner).lifecycleScope
            )
        }
    }
}
