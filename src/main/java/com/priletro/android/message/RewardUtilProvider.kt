/*
 * Creates a fresh RewardUtil per call from the fragment's activity; a detached fragment makes the
 * cast throw.
 */
package com.priletro.android.message

import android.app.Activity
import com.priletro.android.utils.RewardUtil

class RewardUtilProvider(
    private val fragment: MessageChatFragment,
) : () -> RewardUtil {
    override fun invoke(): RewardUtil {
        return RewardUtil(fragment.activity as Activity)
    }
}
