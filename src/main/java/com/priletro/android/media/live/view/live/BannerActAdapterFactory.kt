/*
 * Each call builds a new LiveBannerActAdapter for the given LiveView, combining a
 * BannerActImageLoader with a BannerActItemClickBinder.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.media.live.adapter.LiveBannerActAdapter

class BannerActAdapterFactory(private val liveView: LiveView) :
    () -> LiveBannerActAdapter {
    override fun invoke(): LiveBannerActAdapter {
        return LiveBannerActAdapter(
            BannerActImageLoader(liveView), BannerActItemClickBinder(liveView)
        )
    }
}
