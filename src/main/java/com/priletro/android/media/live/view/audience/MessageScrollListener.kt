/*
 * Builds a scroll listener for the message list that acts only when scrolling stops. It compares
 * the last fully visible row with the last message index and updates the shared job1 and
 * autoScroll state on the activity.
 */
package com.priletro.android.media.live.view.audience

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.utils.gone
import kotlinx.coroutines.flow.launchIn

internal fun AudienceActivity.MessageScrollListener(layoutManager: LinearLayoutManager) = object : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            // The last index of the list: an empty list gives -1, and that matches when no row is
            // fully visible, because the layout manager also reports -1 then.
            val totalItemCount = messageTextList.size - 1
            if (lastVisibleItem == totalItemCount) {
                job1.cancel()
                mBinding.tvNewMsg.gone()
                autoScroll = true
            } else {
                // Cancels the previous job before launching a new one, so that only one collection
                // of the flow is running.
                job1.cancel()
                job1 = messageAudoScrollFlow.launchIn(lifecycleScope)
                job1.start()
                autoScroll = false
            }
        }
    }
}
