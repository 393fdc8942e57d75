/*
 * Each time the message list stops scrolling, this listener chooses between following new messages
 * automatically and collecting messageAudoScrollFlow. It shares LiveActivity's job1, autoScroll,
 * messageTextList and tvNewMsg.
 */
package com.priletro.android.media.live.view.live

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.utils.gone
import kotlinx.coroutines.flow.launchIn

class LiveScrollListener(
    private val layoutManager: LinearLayoutManager, private val activity: LiveActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastCompletelyPosition: Int =
                layoutManager.findLastCompletelyVisibleItemPosition()
            // Example: with 20 messages, a fully visible position 19 means the list is at the
            // bottom. An empty list gives -1 on both sides, so it also counts as the bottom.
            if (lastCompletelyPosition == activity.messageTextList.size - 1) { //如果页面当前已经滑动到底部了，无需再继续朝下滑动，转为监听新消息
                activity.job1.cancel()
                activity.mBinding.tvNewMsg.gone()
                activity.autoScroll = true
            } else { //没有滑动到底部，转为强制监听新消息
                // The previous job is cancelled before relaunching, so only one collection of the
                // flow runs at a time.
                activity.job1.cancel()
                activity.job1 = activity.messageAudoScrollFlow.launchIn(activity.lifecycleScope)
                activity.job1.start()
                activity.autoScroll = false
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
