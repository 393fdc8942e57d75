/*
 * Sends one keep-alive request while the LiveView is visible, then reschedules itself. Once the
 * view is hidden, the chain stops.
 */
package com.priletro.android.media.live.view.live

import android.view.View
import com.faceunity.core.faceunity.FUAIKit

class HeartbeatAction(private val liveView: LiveView) : () -> Unit {
    override fun invoke() {
        if (liveView.visibility == View.VISIBLE) {
            // liveType 1 sends "video" and anything else sends "voice". FUAIKit tracking state is
            // sent only for video while the app is in front; otherwise the value is "0".
            liveView.activity.mediaViewModel.getKeepliving(
                if (liveView.activity.liveType == 1) "video" else "voice",
                if (liveView.activity.liveType == 1 && liveView.activity.appIsFront) FUAIKit.getInstance().isTracking().toString() else "0",
                HeartbeatResultListener
            )
            // Schedule the next heartbeat while the view stays visible
            liveView.initHeartbeat()
        }
    }
}
