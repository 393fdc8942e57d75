/*
 * Reports whether a live screen is active. It returns true when LiveActivity is alive and push is
 * off for the fragment's context, or when either audience activity is alive.
 */
package com.priletro.android.message

import com.igexin.sdk.PushManager
import com.priletro.android.media.live.view.audience.AudienceActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.utils.activityUtils.isActivityAlive

class MessageChatIsLiveCheck(private val fragment: MessageChatFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        // Since && binds tighter than ||, the push check applies only to LiveActivity.
        return isActivityAlive(LiveActivity::class.java) && !PushManager.getInstance().isPushTurnedOn(
            fragment.context
        ) ||
                isActivityAlive(AudienceActivity::class.java) ||
                isActivityAlive(AudienceListActivity::class.java)
    }
}
