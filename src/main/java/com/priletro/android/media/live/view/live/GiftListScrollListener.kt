/*
 * Drives the gift list's new-message hint and its auto-scroll job, both held on LiveActivity, from
 * RecyclerView scroll-state changes. When the list comes to rest with the last dataList item fully
 * visible, the hint is hidden and canShowNewMsg is cleared. If the hint is still visible after
 * that check, any live disposableScroll is disposed and startScroll is called. A user drag sets
 * canShowNewMsg and disposes the running scroll job.
 */
package com.priletro.android.media.live.view.live

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priletro.android.utils.gone

internal class GiftListScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val activity: LiveActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // With an empty dataList, size - 1 is -1, which equals NO_POSITION from
                // findLastCompletelyVisibleItemPosition, so the hint is hidden.
                if (lastItem == activity.dataList.size - 1) {
                    activity.mBinding.tvGiftListNewMsg.gone()
                    activity.canShowNewMsg = false
                }
                if (activity.mBinding.tvGiftListNewMsg.visibility == View.VISIBLE) {
                    if (activity.disposableScroll != null && !activity.disposableScroll!!.isDisposed) {
                        activity.disposableScroll?.dispose()
                    }
                    activity.startScroll()
                }
            }

            RecyclerView.SCROLL_STATE_DRAGGING -> {
                activity.canShowNewMsg = true
                activity.disposableScroll?.let {
                    if (!it.isDisposed) {
                        it.dispose()
                    }
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
