/*
 * After a bonus result, requests a follow of the chatted user, but only while the title bar's
 * follow icon is visible.
 */
package com.priletro.android.message

import android.view.View
import com.priletro.android.R

class BonusFollowAction(
    private val fragment: MessageChatFragment,
) : (Double, Double, String, String, Int) -> Unit {
    override fun invoke(p1: Double, p2: Double, p3: String, p4: String, p5: Int) {
        val iv = fragment.cBinding.fragmentTitle.findViewById<View>(R.id.iv_follow)
        if (iv.visibility == View.VISIBLE) {
            // FollowResultCallback hides the icon on success, so later calls skip this request.
            fragment.messageChatViewModel.getFollow(fragment.userId, FollowResultCallback(fragment))
        }
    }
}
