/*
 * Creates a LiveBannerAdapter whose images load through a BannerImageLoader bound to the given
 * LiveView.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.media.live.adapter.LiveBannerAdapter

class BannerAdapterFactory(private val liveView: LiveView) : () -> LiveBannerAdapter {
    override fun invoke(): LiveBannerAdapter {
        return LiveBannerAdapter(BannerImageLoader(liveView))
    }
}
