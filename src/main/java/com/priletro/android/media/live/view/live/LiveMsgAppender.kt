/*
 * Turns a plain text into a single-content LiveMsgBean marked as a task and inserts it into the
 * live message view's totalShowList.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.bean.LiveMsgBean

internal class LiveMsgAppender(private val activity: LiveActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        // Index 0 puts the entry at the head of the list. Only the list is changed; this method
        // makes no view refresh.
        activity.mBinding.liveView.viewBinding.liveMsgView.totalShowList.add(
            0,
            LiveMsgBean(
                showtime = LiveMsgBean.CustomContentBean(
                    mutableListOf(
                        LiveMsgBean.ContentBean(
                            text = msg,
                            color = "#FFFFF9AF",
                            isTask = true
                        )
                    )
                )
            )
        )
    }
}
